package lazy;

import androidx.appcompat.app.AlertDialog;

import app.alerts.state.AlertsState;

import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action of the alerts screen's dialogs; kind selects it. Kind 2 is the cancel button of the
 * dialog under tag (the select-targets dialog): it closes that dialog, whose dismiss listener
 * drops the tag, and steps the editor back as the other cancel buttons do (onFlagSet(false)).
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final int kind;
    public final AAlertsFragment fragment;
    public final String tag;

    public LazyInitializer(int kind, AAlertsFragment fragment, String tag) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        AlertDialog dialog = this.fragment.dialogs.get(this.tag);
        if (dialog != null) {
            dialog.dismiss();
        }
        AAlertsViewModel viewModel = this.fragment.getAlertsViewModel();
        AlertsState nextState = viewModel.state.onFlagSet(false);
        if (nextState != null) {
            viewModel.setState(nextState);
        }
        return Unit.INSTANCE;
    }
}
