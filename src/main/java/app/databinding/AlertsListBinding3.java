/*
 * Keeps the alert list screen in step with its view model. Setters and LiveData callbacks set
 * dirty bits under this object's lock; c takes and clears them and redraws only the parts they
 * touch, registering the loading and list LiveData in slots 0 and 1 so their changes come back
 * through o. The adapter is built on the first pass that has a list and is only refilled after
 * that.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlertsAdapter;
import app.adapter.ItemCallback;
import app.adapter.ValueListener;
import app.binding.BindingAdapters;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

/**
 * Written for the build (the binding class of fragment_alerts is missing from the sources): binds
 * the alert list to AAlertsViewModel in the generated style. Its variables are the view model and
 * the AlertsAdapter callbacks (state header, status icon and type icon clicks). Dirty bits: 1
 * loading, 2 list items, 4 callbacks, 8 view model, 16 full rebind. The progress bar shows while
 * loading, the message text when loading ended with an empty list.
 */
public final class AlertsListBinding3 extends databinding.AlertsListBinding {
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final RecyclerView recyclerView;
    public AAlertsViewModel viewModel;
    /**
     * These listeners are read only when c creates the adapter; assigning them later does not
     * reach an adapter that already exists.
     */
    public ItemCallback stateClickListener;
    public ItemCallback statusClickListener;
    public ValueListener iconClickListener;
    public long dirtyFlags;

    public AlertsListBinding3(View root, ProgressBar progressBar, TextView messageText, RecyclerView recyclerView, ACustomSwipeRefreshLayout swipeRefreshLayout, Object bindingComponent) {
        // The 2 is the count of LiveData slots that c registers and o accepts.
        super(2, root, bindingComponent, swipeRefreshLayout);
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
    }

    public final void setViewModel(AAlertsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is taken by id; the view model comes in through setViewModel and the
        // listeners are plain fields.
        return false;
    }

    @Override
    public final void c() {
        long dirty;
        // Taking and clearing the flags in one locked step means a bit set while c runs stays set
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AAlertsViewModel model = this.viewModel;
        ArrayList items = null;
        // 0x1b is bits 1, 2, 8 and 16.
        if ((dirty & 0x1bL) != 0L) {
            LiveData loadingData = model != null ? model.isLoading : null;
            updateLiveDataRegistration(0, loadingData);
            boolean loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            LiveData itemsData = model != null ? model.getAlertsListItems() : null;
            updateLiveDataRegistration(1, itemsData);
            items = itemsData != null ? (ArrayList) itemsData.getValue() : null;
            this.progressBar.setVisibility(loading ? 0 : 8);
            boolean empty = items == null || items.isEmpty();
            // Example: loading false with an empty list gives progress bar GONE (8) and message
            // VISIBLE (0); loading true hides the message whatever the list holds.
            this.messageText.setVisibility(!loading && empty ? 0 : 8);
        }
        // 0x1e is bits 2, 4, 8 and 16, but items is only filled by the block above, so this runs
        // only when that block ran and the list LiveData held a value.
        if ((dirty & 0x1eL) != 0L && items != null) {
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter == null) {
                AlertCompanyForwarder stateForwarder = new AlertCompanyForwarder(0);
                stateForwarder.target = this.stateClickListener;
                AlertWellForwarder statusForwarder = new AlertWellForwarder(0);
                statusForwarder.target = this.statusClickListener;
                AlertsAdapter alertsAdapter = new AlertsAdapter(stateForwarder, statusForwarder, this.iconClickListener);
                alertsAdapter.items = items;
                this.recyclerView.setAdapter(alertsAdapter);
            } else if (adapter instanceof AlertsAdapter) {
                ((AlertsAdapter) adapter).items = items;
                adapter.notifyDataSetChanged();
            }
        }
        // Only bit 16, which k sets, applies the refresh colour; data changes skip it.
        if ((dirty & 0x10L) != 0L) {
            BindingAdapters.setRefreshColor(this.swipeRefreshLayout, getColorFromResource(this.swipeRefreshLayout, R.color.app_primary));
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigning 16 instead of or-ing it is enough because 16 lies in all three masks that
            // c tests.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        // Only field id 0 on slot 0 or 1 counts: slot 0 marks loading (bit 1), slot 1 the list
        // (bit 2).
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }
}
