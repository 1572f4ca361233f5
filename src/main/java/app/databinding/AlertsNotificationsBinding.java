package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationAdapter;
import app.binding.BindingAdapters;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import java.util.ArrayList;

/**
 * Written for the build (the binding class of fragment_alerts_notifications is missing from the
 * sources): binds the notifications list to AAlertsNotificationsViewModel in the generated style.
 * Dirty bits: 1 loading, 2 notifications, 8 view model, 16 full rebind. The progress bar shows
 * while loading, the status text when loading ended with no notifications.
 */
public final class AlertsNotificationsBinding extends NotificationsListBinding {
    /** The layout's other views are found by their binding_N tags, so no id maps to an index. */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public AlertsNotificationsBinding(View root, ProgressBar progressBar, TextView statusText, RecyclerView recyclerView, ACustomSwipeRefreshLayout refreshLayout, Object bindingComponent) {
        super(root, progressBar, statusText, recyclerView, refreshLayout, bindingComponent);
    }

    /** Public for the screen, which sets the view model itself and then rebinds. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AAlertsNotificationsViewModel model = this.viewModel;
        boolean loading = false;
        ArrayList notifications = null;
        if ((dirty & 0x1bL) != 0L) {
            LiveData loadingData = model != null ? model.loadingStateExposed : null;
            updateLiveDataRegistration(0, loadingData);
            loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            LiveData listData = model != null ? model.alertsListExposed : null;
            updateLiveDataRegistration(1, listData);
            notifications = listData != null ? (ArrayList) listData.getValue() : null;
            this.progressBar.setVisibility(loading ? 0 : 8);
            boolean empty = notifications == null || notifications.isEmpty();
            this.statusText.setVisibility(!loading && empty ? 0 : 8);
        }
        if ((dirty & 0x1aL) != 0L && notifications != null) {
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter == null) {
                NotificationAdapter notificationAdapter = new NotificationAdapter();
                notificationAdapter.notifications = notifications;
                this.recyclerView.setAdapter(notificationAdapter);
            } else if (adapter instanceof NotificationAdapter) {
                ((NotificationAdapter) adapter).notifications = notifications;
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirty & 0x10L) != 0L) {
            BindingAdapters.setRefreshColor(this.refreshLayout, getColorFromResource(this.refreshLayout, R.color.app_primary));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }
}
