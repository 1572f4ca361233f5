package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.belvilin.rigvision.ui.AToolfaceConfigEditFragment;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.navigation.NavController;

public final class ToolfaceConfigBackHandler
extends Lambda
implements Function1 {
    public final int kind;
    public final AToolfaceConfigEditFragment fragment;
    public final NavController callback;
    
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback)object, "$this$addCallback");
                AToolfaceConfigEditFragment configFragment = this.fragment;
                AToolfaceConfigViewModel viewModel = configFragment.getViewModel();
                // Compares the edited config with the saved one through Intrinsics.areEqual; a difference
                // counts as unsaved changes.
                boolean changed = !Intrinsics.areEqual(viewModel.editedConfig.getValue(), viewModel.savedConfig.getValue());
                NavController navController = this.callback;
                if (changed) {
                    // Unsaved changes: ask before leaving.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(configFragment.requireContext(), 2132083026);
                    builder.setTitle(2132017804);
                    builder.setMessage(2132017803);
                    builder.setPositiveButton(2132017431, new DialogClickListener(configFragment, 2));
                    builder.setNegativeButton(2132017439, new DialogPopBackListener(navController, 3));
                    builder.show();
                } else {
                    // With no changes, p() is called at once without a prompt.
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            }
            default: {
                // true marks injection as pending. The next false clears the flag and calls p()
                // once; a false with nothing pending does nothing.
                Boolean bl = (Boolean)object;
                Intrinsics.checkNotNull(bl);
                AToolfaceConfigEditFragment configFragment = this.fragment;
                if (bl.booleanValue()) {
                    configFragment.injectionPending = true;
                } else if (configFragment.injectionPending) {
                    configFragment.injectionPending = false;
                    this.callback.popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    public ToolfaceConfigBackHandler(AToolfaceConfigEditFragment aToolfaceConfigEditFragment, NavController navController, int n) {
        super(1);
        this.kind = n;
        this.fragment = aToolfaceConfigEditFragment;
        this.callback = navController;
    }
}
