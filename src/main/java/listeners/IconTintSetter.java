package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TextScreenCreateBinding;

import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;

/**
 * The bindings' generated two-way listeners under one shrunk name, told apart by source id: 25 is
 * the text-screen creation form's filter field, whose text goes back to the view model.
 */
public final class IconTintSetter implements InverseBindingListener {
    public final Object mBinding;
    public final int mSourceId;

    public IconTintSetter(Object binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        switch (mSourceId) {
            case 25: {
                TextScreenCreateBinding binding = (TextScreenCreateBinding) mBinding;
                ATextScreensViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.filterState.setValue(TextViewBindingAdapter.getTextString(binding.textField));
                }
                break;
            }
        }
    }
}
