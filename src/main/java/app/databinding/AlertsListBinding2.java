/*
 * Abstract base for the alerts list layout: it stores the ConstraintLayout root and the list view,
 * and keeps public mViewModel and mAdapterHolder fields that AlertsDialogBinding's binding pass
 * reads to fill the list.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public abstract class AlertsListBinding2 extends W.j_2 {

    public AAlertsViewModel mViewModel;

    public ItemClickListener mAdapterHolder;

    public final ConstraintLayout rootLayout;

    public final RecyclerView alertsList;

    /** alertsList, under the name the binder mapper clears its tag by */
    public final RecyclerView recyclerView;

    /**
     * alertsList and recyclerView receive the same view.
     */
    public AlertsListBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView alertsList) {
        super(1, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.alertsList = alertsList;
        this.recyclerView = alertsList;
    }
}
