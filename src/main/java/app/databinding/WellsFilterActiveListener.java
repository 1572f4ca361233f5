/*
 * Click handler for two checkboxes of the wells filter dialog, chosen once by the mode given to
 * the constructor. On each click it reads the checkbox state and writes it into the filter object
 * held in the view model's field f. It stops without doing anything when the view model, f, or the
 * filter returned by d() is null.
 */
package app.databinding;

import androidx.lifecycle.I;

import com.belvilin.rigvision.data.AWellsFilter;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import binding.Listener;

public final class WellsFilterActiveListener implements Listener {
    public final WellsFilterBinding binding;
    public final int mode;

    public WellsFilterActiveListener(WellsFilterBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onClick() {
        boolean isChecked;
        AWellsFilter varfilter;
        // Mode 0 handles the active checkbox. Every other value, such as 1 or 5, falls to default
        // and handles the completed checkbox.
        switch (this.mode) {
            case 0:
                isChecked = this.binding.activeCheckBox.isChecked();
                AWellsViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    I varfilterLiveData = viewModel.f;
                    if (varfilterLiveData != null) {
                        varfilter = (AWellsFilter) varfilterLiveData.d();
                        if (varfilter != null) {
                            // The filter is changed in place; no new value is set on f here.
                            varfilter.setActive(isChecked);
                        }
                    }
                }
                return;
            default:
                isChecked = this.binding.completedCheckBox.isChecked();
                AWellsViewModel viewModel2 = this.binding.viewModel;
                if (viewModel2 != null) {
                    I varfilterLiveData2 = viewModel2.f;
                    if (varfilterLiveData2 != null) {
                        varfilter = (AWellsFilter) varfilterLiveData2.d();
                        if (varfilter != null) {
                            varfilter.setCompleted(isChecked);
                        }
                    }
                }
                return;
        }
    }
}
