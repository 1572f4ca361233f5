/*
 * Handles the buttons of the track edit dialogs. Each mode dismisses the dialog first and then
 * acts on the fragment's ARalmeTixConfigTrackViewModel. Mode 0 deletes the trace whose index
 * deleteIndexView holds. Modes 1, 2 and the default set scaleModeState to SAVING_TRACK and launch
 * SaveTrackConfigCoroutine on CoroutineDispatchers.background. The save modes differ only in the
 * boolean given to the coroutine (true for 1 and the default, false for 2) and in mode 1 also
 * setting pendingSave.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.belvilin.rigvision.ui.ARalmeTixConfigTrackEditFragment;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import app.alerts.handlers.SaveTrackConfigCoroutine;
import app.alerts.handlers.TrackValidationMessage;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineScopes;
import app.jvm.Intrinsics;

public final class TrackEditDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ARalmeTixConfigTrackEditFragment fragment;

    public TrackEditDialogClickListener(ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment, int i) {
        this.mode = i;
        this.fragment = aRalmeTixConfigTrackEditFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment = this.fragment;
                Intrinsics.g(aRalmeTixConfigTrackEditFragment, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel = aRalmeTixConfigTrackEditFragment.getViewModel();
                // When deleteIndexView yields null, -1 is passed to deleteTrace instead, always
                // with true as the second argument.
                Integer num = (Integer) aRalmeTixConfigTrackEditFragment.getViewModel().deleteIndexView.d();
                if (num == null) {
                    num = -1;
                }
                viewModel.deleteTrace(num.intValue(), true);
                return;
            case 1:
                ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment2 = this.fragment;
                Intrinsics.g(aRalmeTixConfigTrackEditFragment2, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel2 = aRalmeTixConfigTrackEditFragment2.getViewModel();
                // Only this mode sets pendingSave, and it does so before the save is launched.
                viewModel2.pendingSave = true;
                // SAVING_TRACK is set before launching, so observers of scaleModeState see the
                // saving state before the background work runs.
                viewModel2.scaleModeState.j(TrackValidationMessage.SAVING_TRACK);
                // The coroutine runs on the background dispatcher, so onClick returns without
                // waiting for the save.
                CoroutineScopes.launch(androidx.lifecycle.i0_2.j(viewModel2), CoroutineDispatchers.background, 0, new SaveTrackConfigCoroutine(viewModel2, true, null), 2);
                return;
            case 2:
                ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment3 = this.fragment;
                Intrinsics.g(aRalmeTixConfigTrackEditFragment3, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel3 = aRalmeTixConfigTrackEditFragment3.getViewModel();
                viewModel3.scaleModeState.j(TrackValidationMessage.SAVING_TRACK);
                // Same as mode 1, except that pendingSave is left untouched and the coroutine
                // receives false.
                CoroutineScopes.launch(androidx.lifecycle.i0_2.j(viewModel3), CoroutineDispatchers.background, 0, new SaveTrackConfigCoroutine(viewModel3, false, null), 2);
                return;
            default:
                ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment4 = this.fragment;
                Intrinsics.g(aRalmeTixConfigTrackEditFragment4, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel4 = aRalmeTixConfigTrackEditFragment4.getViewModel();
                viewModel4.scaleModeState.j(TrackValidationMessage.SAVING_TRACK);
                CoroutineScopes.launch(androidx.lifecycle.i0_2.j(viewModel4), CoroutineDispatchers.background, 0, new SaveTrackConfigCoroutine(viewModel4, true, null), 2);
                return;
        }
    }
}
