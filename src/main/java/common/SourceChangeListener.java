package common;

import androidx.databinding.InverseBindingListener;

import app.databinding.LoginFragmentBinding;

import com.belvilin.rigvision.viewmodels.ALoginViewModel;

/**
 * The login screen's generated two-way listener for the remember-me check box (source id 23):
 * writes the box's state back to the view model.
 */
public final class SourceChangeListener implements InverseBindingListener {
    public final LoginFragmentBinding mBinding;
    public final int mSourceId;

    public SourceChangeListener(LoginFragmentBinding binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        ALoginViewModel viewModel = mBinding.mViewModel;
        if (viewModel != null) {
            viewModel.rememberMeLive.setValue(mBinding.mRememberCheck.isChecked());
        }
    }
}
