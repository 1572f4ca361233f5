package common;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.StripChartsFragmentBinding;

import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;

/**
 * The strip-chart creation form's generated two-way listener for the name field (source id 24):
 * writes the edited name back to the view model.
 */
public final class IconTintSetter implements InverseBindingListener {
    public final StripChartsFragmentBinding mBinding;
    public final int mSourceId;

    public IconTintSetter(StripChartsFragmentBinding binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AStripChartsViewModel viewModel = mBinding.viewModel;
        if (viewModel != null) {
            viewModel.filterState.setValue(TextViewBindingAdapter.getTextString(mBinding.nameInput));
        }
    }
}
