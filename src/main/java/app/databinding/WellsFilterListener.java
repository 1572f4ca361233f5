package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.data.AWellsFilter;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import androidx.databinding.InverseBindingListener;

/**
 * Filter click handler. Mode 0 posts the sort spinner position; any other mode copies the inactive
 * box into the filter.
 */
public final class WellsFilterListener implements InverseBindingListener {
    public final int mode;
    public final WellsFilterBinding binding;

    public WellsFilterListener(WellsFilterBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        AWellsViewModel viewModel;
        MutableLiveData varwellsSortingLiveData;
        boolean isChecked;
        AWellsFilter varfilter;
        switch (this.mode) {
            case 0:
                // getSelectedItemPosition gives -1 when nothing is selected, and that -1 is passed
                // on unchanged.
                int position = this.binding.sortSpinner.getSelectedItemPosition();
                viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    varwellsSortingLiveData = viewModel.getSelectedCompanyIndex();
                    if (varwellsSortingLiveData != null) {
                        // Sorting goes out as a new value on g, whereas the inactive flag is
                        // written into the current filter object.
                        varwellsSortingLiveData.setValue(position);
                    }
                }
                return;
            default:
                isChecked = this.binding.inactiveCheckBox.isChecked();
                viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.LiveData varfilterLiveData = viewModel.getFilter();
                    if (varfilterLiveData != null) {
                        varfilter = (AWellsFilter) varfilterLiveData.getValue();
                        if (varfilter != null) {
                            varfilter.setInactive(isChecked);
                        }
                    }
                }
                return;
        }
    }
}
