package callback;

import androidx.databinding.InverseBindingListener;

import app.databinding.AlertsBinding3;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * The parameter-to-watch binding's generated two-way listener for its two check boxes: source id
 * 1 writes the first criterion's box to the view model, any other id the second's.
 */
public final class CheckedChangeListener implements InverseBindingListener {
    public final AlertsBinding3 mBinding;
    public final int mSourceId;

    public CheckedChangeListener(AlertsBinding3 binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AAlertsViewModel model = mBinding.viewModel;
        if (model == null) {
            return;
        }
        if (mSourceId == 1) {
            model.firstCriteriaEnabled.setValue(mBinding.showNotesBox.isChecked());
        } else {
            model.secondCriteriaEnabled.setValue(mBinding.filterNotesBox.isChecked());
        }
    }
}
