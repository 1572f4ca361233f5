package pickeradapters;

import androidx.databinding.InverseBindingListener;

import app.binding.WidgetBindingAdapters;
import app.databinding.BoxesCellBindingImpl;

import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

/**
 * The bindings' generated two-way listeners of number pickers, told apart by source id: 25 is the
 * alarm sheet's low-alarm picker, whose value goes back to the cell view model.
 */
public final class ValueCallback implements InverseBindingListener {
    public final Object mBinding;
    public final int mSourceId;

    public ValueCallback(Object binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        switch (mSourceId) {
            case 25: {
                BoxesCellBindingImpl binding = (BoxesCellBindingImpl) mBinding;
                ABoxesCellViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.alarmLowLive.setValue(WidgetBindingAdapters.getValue(binding.valuePicker));
                }
                break;
            }
        }
    }
}
