package databinding;

import android.view.View;

import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;

/**
 * The binding of fragment_alerts (the alert list) under the name its loading observer casts to;
 * AlertsListBinding3 is the one the mapper builds.
 */
public abstract class AlertsListBinding extends W.ViewDataBinding {
    public final ACustomSwipeRefreshLayout swipeRefreshLayout;

    protected AlertsListBinding(int localFieldCount, View root, Object bindingComponent, ACustomSwipeRefreshLayout swipeRefreshLayout) {
        super(localFieldCount, root, bindingComponent);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
