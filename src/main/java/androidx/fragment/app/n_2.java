package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AlertsSelectionBinding;
import app.ui.handlers.AlertsFragmentListener;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Selected wells" on the delete-multiple-alerts prompt (DispatchAction.accept): the alert's wells
 * are listed unchecked in the view model's delete list (dialog_alert_delete_or_edit_specific
 * showing deleteWells), a tap ticks one (AlertsFragmentListener kind 3), and deleting removes the
 * alert from the checked wells only.
 */
public final class n_2 extends Lambda implements Function0 {
    private static final String TAG = "DialogDeleteAlertSelectedWells";

    public final AAlertsFragment fragment;
    public final AAlertsListItem item;
    public final ViewGroup container;
    public final LayoutInflater inflater;

    public n_2(AAlertsFragment fragment, AAlertsListItem item, ViewGroup container, LayoutInflater inflater) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.container = container;
        this.inflater = inflater;
        // Made as the multiple-alerts prompt opens: the delete list starts as this alert's wells,
        // none ticked, so All wells sends no well left ticked by an earlier Selected wells
        fragment.getAlertsViewModel().updateCheckedWellList(item, fragment.getAlertsViewModel().getDeleteWells());
    }

    @Override
    public final Object invoke() {
        AAlertsViewModel viewModel = fragment.getAlertsViewModel();
        AlertsSelectionBinding binding = DataBindingUtil.inflate(inflater, 2131558448, container, false);
        binding.mViewModel = viewModel;
        // true: the list shows the delete wells
        binding.mDirtyFlags = true;
        // A tap on a well ticks or unticks it in the delete list
        binding.listenerHolder.setListener(new AlertsFragmentListener(fragment, 3));
        binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
        binding.invalidateAll();
        View view = binding.getRoot();
        fragment.showDialog(TAG, 2132083033, 2132017265, null, 2132017262, com.belvilin.rigvision.R.string.cancel,
                () -> {
                    fragment.dialogs.remove(TAG);
                    return Unit.INSTANCE;
                },
                () -> {
                    fragment.dialogs.remove(TAG);
                    viewModel.deleteAlert(item, true);
                    return Unit.INSTANCE;
                },
                view, null, null);
        return Unit.INSTANCE;
    }
}
