package selection;

import androidx.databinding.InverseBindingListener;

import app.databinding.TextScreenCreateBinding;

import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;

/**
 * The text-screen creation form's generated two-way listener for the template spinner (source id
 * 27): writes the chosen position back to the view model.
 */
public final class SelectionHandler implements InverseBindingListener {
    public final TextScreenCreateBinding mBinding;
    public final int mSourceId;

    public SelectionHandler(TextScreenCreateBinding binding, int sourceId) {
        this.mBinding = binding;
        this.mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        ATextScreensViewModel viewModel = mBinding.viewModel;
        if (viewModel != null) {
            viewModel.countState.setValue(mBinding.spinner.getSelectedItemPosition());
        }
    }
}
