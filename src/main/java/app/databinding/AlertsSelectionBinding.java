/*
 * Abstract binding base that keeps an AAlertsViewModel, a boolean dirty marker and a
 * RecyclerBinding fixed at construction.
 */
package app.databinding;

import android.view.View;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public abstract class AlertsSelectionBinding extends W.j_2 {

    public AAlertsViewModel mViewModel;

    public boolean mDirtyFlags;

    public final RecyclerBinding listenerHolder;

    public AlertsSelectionBinding(Object _bindingComponent, View _root, RecyclerBinding listenerHolder) {
        super(3, _root, _bindingComponent);
        this.listenerHolder = listenerHolder;
    }
}
