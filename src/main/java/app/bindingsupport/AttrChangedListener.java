package app.bindingsupport;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.AlertsScreenBinding;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * The repeat/cooldown binding's generated two-way listener for the cooldown field: writes the
 * entered cooldown back to the view model.
 */
public final class AttrChangedListener implements InverseBindingListener {
    public final AlertsScreenBinding mBinding;
    public final int mSourceId;

    public AttrChangedListener(AlertsScreenBinding binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AAlertsViewModel viewModel = mBinding.viewModel;
        if (viewModel != null) {
            viewModel.getCooldownText().setValue(TextViewBindingAdapter.getTextString(mBinding.searchInput));
        }
    }
}
