package listeners;

import androidx.databinding.InverseBindingListener;

import app.databinding.StripChartsFragmentBinding;

import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;

/**
 * The strip-chart creation form's generated two-way listener for the template spinner (source id
 * 26): writes the chosen position back to the view model.
 */
public final class SelectionListener implements InverseBindingListener {
    public final StripChartsFragmentBinding mBinding;
    public final int mSourceId;

    public SelectionListener(StripChartsFragmentBinding binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AStripChartsViewModel viewModel = mBinding.viewModel;
        if (viewModel != null) {
            viewModel.countState.setValue(mBinding.typeSpinner.getSelectedItemPosition());
        }
    }
}
