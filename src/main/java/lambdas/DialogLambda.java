package lambdas;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.ui.ARalmeTixConfigEditFragment;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;

import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the strip chart settings screen's editing flag (set by its edit menu item). When it
 * turns true it is cleared again; with the settings saved (the edited config equals the chart's)
 * the track list opens, otherwise the dialog the builder describes tells that the chart is not
 * saved. kind only tells the call sites apart.
 */
public final class DialogLambda extends Lambda implements Function1 {
    public final int kind;
    public final DialogBuilder dialogBuilder;
    public final Fragment fragment;

    public DialogLambda(int kind, DialogBuilder dialogBuilder, Fragment fragment) {
        super(1);
        this.kind = kind;
        this.dialogBuilder = dialogBuilder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (Boolean.TRUE.equals(value)) {
            ARalmeTixConfigViewModel model = ((ARalmeTixConfigEditFragment) fragment).getConfigViewModel();
            model.setEditing(false);
            ARalmeTix chart = model.chartState.d();
            if (chart != null && Intrinsics.areEqual(model.configState.d(), chart.getConfig())) {
                NavHostFragment.findNavController(fragment).navigate(R.id.ARalmeTixConfigSelectFragment);
            } else {
                dialogBuilder.show();
            }
        }
        return Unit.INSTANCE;
    }
}
