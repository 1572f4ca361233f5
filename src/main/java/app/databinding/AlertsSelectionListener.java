/*
 * Copies one control of an alert edit binding into its view model when that control changes. Mode
 * 0 writes titleEdit's text to the holder from getSecondValueText(); any other mode writes
 * prioritySpinner's selected position to parameterPosition. The write is skipped when the model or
 * that holder is null.
 */
package app.databinding;

import androidx.lifecycle.K_2;

import adapters.BindingAdapters;
import databinding.ChangeListener;

import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsSelectionListener implements ChangeListener {
    public final AlertsBinding3 binding;
    public final int mode;

    public AlertsSelectionListener(AlertsBinding3 binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.mode) {
            case 0: {
                AlertEditBinding abinding = this.binding;
                String s = BindingAdapters.getTextValue(abinding.titleEdit);
                AAlertsViewModel vm = abinding.viewModel;
                if (vm == null) return;
                K_2 input = vm.getSecondValueText();
                if (input == null) return;
                input.j(s);
                return;
            }
            default: {
                AlertEditBinding abinding2 = this.binding;
                // A spinner with no selection yields -1 here, and that value is written as is.
                int index = abinding2.prioritySpinner.getSelectedItemPosition();
                AAlertsViewModel vm = abinding2.viewModel;
                if (vm == null) return;
                // Here the holder is read from a field, not through a getter; a null field ends
                // the call without writing.
                K_2 priorityInput = vm.parameterPosition;
                if (priorityInput == null) return;
                priorityInput.j(index);
                return;
            }
        }
    }
}
