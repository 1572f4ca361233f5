/*
 * Dialog button handler for ABoxesEditCellFragment. The buttonIndex given at construction picks
 * the behaviour, and the which argument is not read. Index 0 saves the cell config with false,
 * reloads the data cache and pushes the current screen to the boxes view model. Index 1 clears
 * injected and resets the save state to NONE. Any other index clears injected, saves with true and
 * pushes the screen.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.alerts.handlers.SaveState;

import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.ui.ABoxesEditCellFragment;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

public final class EditCellDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * EditCellStateCoroutine creates one listener with index 0 and one with index 1 for the two
     * buttons of its warning dialog.
     */
    public final int buttonIndex;
    public final ABoxesEditCellFragment fragment;

    public EditCellDialogClickListener(ABoxesEditCellFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.buttonIndex) {
            case 0: {
                // Each branch dismisses the dialog before changing any state.
                dialogInterface.dismiss();
                ABoxesEditCellFragment editCellFragment = this.fragment;
                // injected is left as it is in this branch, unlike the other two.
                editCellFragment.getCellViewModel().saveConfig(false);
                ((AWellDataCacheViewModel) editCellFragment.dataCacheViewModelLazy.getValue()).reloadData(false);
                ATextScreen screen = (ATextScreen) editCellFragment.getCellViewModel().screenExposed.d();
                // Skipped when screenExposed gives null, so the boxes view model keeps its
                // previous screen.
                if (screen != null) {
                    ((ABoxesViewModel) editCellFragment.boxesViewModelLazy.getValue()).setScreen(screen);
                    break;
                }
                break;
            }
            case 1: {
                dialogInterface.dismiss();
                ABoxesEditCellFragment editCellFragment = this.fragment;
                // Cleared before the state is set to NONE, so EditCellStateCoroutine, which calls
                // its callback only for NONE while injected is true, does not take that branch for
                // this reset.
                editCellFragment.injected = false;
                editCellFragment.getCellViewModel().saveStateFlow.setValue(SaveState.NONE);
                break;
            }
            default: {
                ABoxesEditCellFragment editCellFragment = this.fragment;
                dialogInterface.dismiss();
                editCellFragment.injected = false;
                // Passes true where index 0 passes false, and does not reload the data cache.
                editCellFragment.getCellViewModel().saveConfig(true);
                ATextScreen screen = (ATextScreen) editCellFragment.getCellViewModel().screenExposed.d();
                if (screen != null) {
                    ((ABoxesViewModel) editCellFragment.boxesViewModelLazy.getValue()).setScreen(screen);
                }
                break;
            }
        }
    }
}
