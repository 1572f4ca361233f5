package app.callback;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.AlertSearchBindingImpl;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * The alert name binding's generated two-way listener for the name field (source id 26): writes
 * the entered name back to the view model.
 */
public final class IconTintSetter implements InverseBindingListener {
    public final AlertSearchBindingImpl mBinding;
    public final int mSourceId;

    public IconTintSetter(AlertSearchBindingImpl binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AAlertsViewModel viewModel = mBinding.mViewModel;
        if (viewModel != null) {
            viewModel.getNameText().setValue(TextViewBindingAdapter.getTextString(mBinding.mInputField));
        }
    }
}
