package app.ui.handlers;

import android.content.DialogInterface;

import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.ui.ARalmeTixConfigEditFragment;
import com.belvilin.rigvision.ui.AToolfaceConfigEditFragment;
import com.belvilin.rigvision.ui.AWellInfoFragment;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import app.activityresult.PermissionLauncher;
import app.alerts.handlers.CacheClearJob;
import app.collections.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog confirm handler; classId decides which type owner must be, and a mismatched pair fails at
 * the cast.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object owner;

    public DialogClickListener(Object obj, int i) {
        this.classId = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                ACacheConfigurationFragment fragment = (ACacheConfigurationFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                ACacheConfigurationViewModel viewModel = fragment.getViewModel();
                // The cache is marked enabled before the clear job is launched.
                viewModel.cacheEnabledLive.postValue(Boolean.TRUE);
                Y3.x_2.n(androidx.lifecycle.i0_2.j(viewModel), viewModel.dispatcher, 0, new CacheClearJob(viewModel, fragment.requireContext()), 2).invokeOnCompletion(new ActionHandler(viewModel, 26));
                break;
            case 1:
                ARalmeTixConfigEditFragment fragment2 = (ARalmeTixConfigEditFragment) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                dialogInterface.dismiss();
                fragment2.getConfigViewModel().applyType(true);
                break;
            case 2:
                AToolfaceConfigEditFragment fragment3 = (AToolfaceConfigEditFragment) obj;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                dialogInterface.dismiss();
                AToolfaceConfig aToolfaceConfig = (AToolfaceConfig) fragment3.getViewModel().configLive.d();
                // If no config value is present, the dialog closes and nothing is saved.
                if (aToolfaceConfig != null) {
                    fragment3.getViewModel().saveConfig(aToolfaceConfig);
                    break;
                }
                break;
            case 3:
                AWellInfoFragment wellInfoFragment = (AWellInfoFragment) obj;
                Intrinsics.checkNotNullParameter(wellInfoFragment, "this$0");
                // The pending event is cleared before the dialog is dismissed.
                wellInfoFragment.getViewModel().pendingEvent.k(null);
                dialogInterface.dismiss();
                break;
            default:
                R0.m_2 permissionOwner = (R0.m_2) obj;
                Intrinsics.checkNotNullParameter(permissionOwner, "this$0");
                dialogInterface.dismiss();
                ((PermissionLauncher) permissionOwner.permissionLauncher).launch("android.permission.POST_NOTIFICATIONS");
                break;
        }
    }
}
