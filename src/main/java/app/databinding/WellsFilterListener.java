/*
 * Click handler for the sort spinner and the inactive checkbox of the wells filter dialog, picked
 * once by the constructor's mode. Mode 0 sends the spinner's selected position to the view model's
 * g through j. Any other mode copies the checkbox state into the filter read from f by d().
 */
package app.databinding;

import androidx.lifecycle.K_2;

import com.belvilin.rigvision.data.AWellsFilter;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import binding.Listener;

public final class WellsFilterListener implements Listener {
    public final int mode;
    public final WellsFilterBinding binding;

    public WellsFilterListener(WellsFilterBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onClick() {
        AWellsViewModel viewModel;
        K_2 varwellsSortingLiveData;
        boolean isChecked;
        AWellsFilter varfilter;
        switch (this.mode) {
            case 0:
                // The position is read before the view model check, so with a null view model the
                // read still happens but nothing is written.
                int position = this.binding.sortSpinner.getSelectedItemPosition();
                viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    varwellsSortingLiveData = viewModel.g;
                    if (varwellsSortingLiveData != null) {
                        varwellsSortingLiveData.j(position);
                    }
                }
                return;
            default:
                isChecked = this.binding.inactiveCheckBox.isChecked();
                viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.I varfilterLiveData = viewModel.f;
                    if (varfilterLiveData != null) {
                        varfilter = (AWellsFilter) varfilterLiveData.d();
                        if (varfilter != null) {
                            // The filter is changed in place, as with the active and completed
                            // flags, and nothing is set back on f.
                            varfilter.setInactive(isChecked);
                        }
                    }
                }
                return;
        }
    }
}
