package app.ui.handlers;

import android.content.DialogInterface;

import com.belvilin.rigvision.ui.ARalmeTixConfigTrackEditFragment;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import app.alerts.handlers.SaveTrackConfigCoroutine;
import app.alerts.handlers.TrackValidationMessage;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Confirm buttons of the track editor's dialogs. Each mode dismisses the dialog before acting.
 */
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
                Intrinsics.checkNotNullParameter(aRalmeTixConfigTrackEditFragment, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel = aRalmeTixConfigTrackEditFragment.getViewModel();
                // If no delete index is set, -1 is passed on.
                Integer num = (Integer) aRalmeTixConfigTrackEditFragment.getViewModel().deleteIndexView.getValue();
                if (num == null) {
                    num = -1;
                }
                viewModel.deleteTrace(num.intValue(), true);
                return;
            case 1:
                ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(aRalmeTixConfigTrackEditFragment2, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel2 = aRalmeTixConfigTrackEditFragment2.getViewModel();
                // Only this mode sets pendingSave before saving.
                viewModel2.pendingSave = true;
                // The saving state is posted before the background save starts, so it shows first.
                viewModel2.scaleModeState.setValue(TrackValidationMessage.SAVING_TRACK);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatcher, CoroutineStart.DEFAULT, new SaveTrackConfigCoroutine(viewModel2, true, null));
                return;
            case 2:
                ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(aRalmeTixConfigTrackEditFragment3, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel3 = aRalmeTixConfigTrackEditFragment3.getViewModel();
                viewModel3.scaleModeState.setValue(TrackValidationMessage.SAVING_TRACK);
                // This save passes false; mode 1 and the default pass true.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), viewModel3.dispatcher, CoroutineStart.DEFAULT, new SaveTrackConfigCoroutine(viewModel3, false, null));
                return;
            default:
                ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(aRalmeTixConfigTrackEditFragment4, "this$0");
                dialogInterface.dismiss();
                ARalmeTixConfigTrackViewModel viewModel4 = aRalmeTixConfigTrackEditFragment4.getViewModel();
                viewModel4.scaleModeState.setValue(TrackValidationMessage.SAVING_TRACK);
                // Same save as mode 1, but pendingSave is left unchanged.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), viewModel4.dispatcher, CoroutineStart.DEFAULT, new SaveTrackConfigCoroutine(viewModel4, true, null));
                return;
        }
    }
}
