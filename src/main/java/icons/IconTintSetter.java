package icons;

import androidx.databinding.InverseBindingListener;

import app.databinding.AlertsBinding4;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * The well status spinner binding's generated two-way listener for the spinner: writes the chosen
 * position back to the view model.
 */
public class IconTintSetter implements InverseBindingListener {
    public final AlertsBinding4 mBinding;
    public final int mSourceId;

    public IconTintSetter(AlertsBinding4 binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AAlertsViewModel viewModel = mBinding.mViewModel;
        if (viewModel != null) {
            viewModel.getStatusPosition().setValue(mBinding.spinner.getSelectedItemPosition());
        }
    }
}
