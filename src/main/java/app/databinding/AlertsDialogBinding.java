package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlertAdapter;
import app.adapter.ItemClickListener;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

/**
 * Fills the alerts recycler from viewModel.checkboxItems and routes item clicks to mAdapterHolder
 * through one cached callback.
 */
public final class AlertsDialogBinding extends AlertsListBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362220, 2);
        sparseIntArray.put(R.id.button0, 3);
        sparseIntArray.put(R.id.button1, 4);
    }
    public CheckedItemCallback mAdapterHolder2;
    /**
     * Starts at 0. Bits: 0x1 checkboxItems changed, 0x8 full rebind from k(). c() reacts to any
     * bit in 0xf.
     */
    public long mDirtyFlags;

    public AlertsDialogBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView alertsList) {
        super(_bindingComponent, _root, rootLayout, alertsList);
    }

    @Override
    public final void k() {
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // Only local field 0 with id 0 marks a change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickListener adapterHolder = this.mAdapterHolder;
        AAlertsViewModel viewModel = this.mViewModel;
        long changedFlags = dirtyFlags & 0xfL;
        ArrayList viewModelCheckboxItemsGetValue = null;
        CheckedItemCallback adapterHolder2;

        if (changedFlags != 0) {
            if (adapterHolder != null) {
                // One callback is kept and only its value is replaced, so an adapter built with it
                // follows later holder changes without being recreated.
                adapterHolder2 = mAdapterHolder2;
                if (adapterHolder2 == null) {
                    adapterHolder2 = new CheckedItemCallback(2);
                    mAdapterHolder2 = adapterHolder2;
                }
                adapterHolder2.listener = adapterHolder;
            }
            else {
                // A null holder leaves adapterHolder2 null, and the cached callback keeps its
                // previous value.
                adapterHolder2 = null;
            }
            androidx.lifecycle.K_2 viewModelCheckboxItems = null;
            if (viewModel != null) {
                // read viewModel.checkboxItems
                viewModelCheckboxItems = viewModel.getUserAlertItems();
            }
            w(0, viewModelCheckboxItems);
            if (viewModelCheckboxItems != null) {
                // read viewModel.checkboxItems.getValue()
                viewModelCheckboxItemsGetValue = (ArrayList) viewModelCheckboxItems.d();
            }
        }
        else {
            adapterHolder2 = null;
        }

        if (changedFlags != 0) {
            RecyclerView recyclerView = this.alertsList;
            // The adapter is created only once, on the first rebind with a change; later rebinds
            // only replace its items.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new AlertAdapter(adapterHolder2));
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // An adapter of any other type on this list is left untouched.
            if (adapter instanceof AlertAdapter) {
                AlertAdapter alertAdapter = (AlertAdapter) adapter;
                // items becomes null when the view model or its checkboxItems value is null.
                alertAdapter.items = viewModelCheckboxItemsGetValue;
                alertAdapter.notifyDataSetChanged();
            }
        }
    }
}
