package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.ui.ABoxesFragment;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * kind 0 targets an ABoxesFragment; all other kinds target a RecyclerView.
 */
public final class DataChangeHandler {
    public final int kind;
    public final Object target;
    
    public DataChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    public final void onDataChanged() {
        switch (this.kind) {
            case 0: {
                ABoxesFragment aBoxesFragment = (ABoxesFragment)this.target;
                // Waits for items, then unregisters itself. If wellData has no value yet, nothing
                // is bound, and no later change retries it.
                if (aBoxesFragment.getAdapter().items.size() > 0) {
                    aBoxesFragment.getAdapter().a.unregisterObserver(this);
                    AWellData aWellData = (AWellData)aBoxesFragment.getCacheViewModel().wellData.d();
                    if (aWellData != null) {
                        aBoxesFragment.getAdapter().bindWellData(aWellData);
                    }
                }
                return;
            }
        }
        // Every kind except 0 reaches this path.
        RecyclerView recyclerView = (RecyclerView)this.target;
        recyclerView.i(null);
        recyclerView.m0.f = true;
        recyclerView.W(true);
        if (!recyclerView.k.s()) {
            recyclerView.requestLayout();
        }
    }
    
    public void onItemRangeInserted(int n, int n2) {
        switch (this.kind) {
            default: {
                break;
            }
            case 1: {
                RecyclerView recyclerView = (RecyclerView)this.target;
                recyclerView.i(null);
                com.google.android.material.datepicker.c_2 adapterHelper = recyclerView.k;
                // Counts below 1 are ignored. A pass is scheduled only when this is the first
                // pending entry in c; later entries rely on that pass.
                if (n2 < 1) {
                    adapterHelper.getClass();
                    break;
                }
                ((ArrayList)adapterHelper.c).add(adapterHelper.v(1, n, n2));
                adapterHelper.a |= 1;
                if (((ArrayList)adapterHelper.c).size() == 1) {
                    int[] nArray = RecyclerView.C0;
                    if (recyclerView.y && recyclerView.x) {
                        WeakHashMap weakHashMap = N.U_2.a;
                        recyclerView.postOnAnimation(recyclerView.o);
                        break;
                    }
                    recyclerView.F = true;
                    recyclerView.requestLayout();
                    break;
                }
            }
        }
    }
    
    /**
     * Removals are ignored for every kind.
     */
    public final void onItemRangeRemoved(int n, int n2) {}
}
