package app.listeners;

import androidx.databinding.InverseBindingListener;

import app.databinding.AlertsBinding;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * The activity code spinner binding's generated two-way listener for the spinner: writes the
 * chosen position back to the view model.
 */
public final class SpinnerSelectionListener implements InverseBindingListener {
    public final AlertsBinding mBinding;
    public final int mSourceId;

    public SpinnerSelectionListener(AlertsBinding binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AAlertsViewModel viewModel = mBinding.viewModel;
        if (viewModel != null) {
            viewModel.getActivityPosition().setValue(mBinding.spinner.getSelectedItemPosition());
        }
    }
}
