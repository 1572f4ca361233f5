package callbacks;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.AlertNoteBinding;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * The alert note binding's generated two-way listener for the note field (source id 27): writes
 * the edited note back to the view model.
 */
public final class IconTintSetter implements InverseBindingListener {
    public final AlertNoteBinding mBinding;
    public final int mSourceId;

    public IconTintSetter(AlertNoteBinding binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        AAlertsViewModel viewModel = mBinding.mViewModel;
        if (viewModel != null) {
            viewModel.noteText.setValue(TextViewBindingAdapter.getTextString(mBinding.noteEdit));
        }
    }
}
