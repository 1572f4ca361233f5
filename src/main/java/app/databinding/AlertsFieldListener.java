/*
 * Copies one control of an alert edit binding into its view model when that control changes. Mode
 * 0 writes the note EditText's text to the holder from getValueText(); any other mode writes the
 * type spinner's selected position to the holder from getOperationPosition(). The write is skipped
 * when the model or that holder is null.
 */
package app.databinding;

import androidx.lifecycle.K_2;

import adapters.BindingAdapters;
import databinding.ChangeListener;

import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsFieldListener implements ChangeListener {
    public final AlertsBinding3 binding;
    public final int mode;

    public AlertsFieldListener(AlertsBinding3 binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.mode) {
            case 0: {
                // The assignment needs AlertsBinding3 to be an AlertEditBinding, which gives
                // access to noteEdit and viewModel.
                AlertEditBinding abinding = this.binding;
                // The text is read before the null checks, so it is read even when nothing is
                // written.
                String s = BindingAdapters.getTextValue(abinding.noteEdit);
                AAlertsViewModel vm = abinding.viewModel;
                if (vm == null) return;
                K_2 input = vm.getValueText();
                if (input == null) return;
                input.j(s);
                return;
            }
            default: {
                AlertEditBinding abinding2 = this.binding;
                // With no selection, the spinner reports AdapterView.INVALID_POSITION (-1), and
                // that value is passed on unchanged.
                int index = abinding2.typeSpinner.getSelectedItemPosition();
                AAlertsViewModel vm = abinding2.viewModel;
                if (vm == null) return;
                K_2 typeInput = vm.getOperationPosition();
                if (typeInput == null) return;
                typeInput.j(index);
                return;
            }
        }
    }
}
