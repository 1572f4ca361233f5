package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TextScreenCreateBinding;

import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;

/**
 * The bindings' generated two-way listeners under one shrunk name, told apart by source id: 25 is
 * the text-screen creation form's filter field, whose text goes back to the view model; 23 the
 * alarm sheet's high-alarm picker.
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
            case 23: {
                // The alarm sheet's high-alarm picker: its value goes back to the cell view model.
                app.databinding.BoxesCellBindingImpl binding = (app.databinding.BoxesCellBindingImpl) mBinding;
                com.belvilin.rigvision.viewmodels.ABoxesCellViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.alarmHighLive.setValue(app.binding.WidgetBindingAdapters.getValue(binding.tempValuePicker));
                }
                break;
            }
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
