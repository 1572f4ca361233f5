/*
 * Feeds a list to the nested listenerHolder binding from one of two view-model lists, picked by
 * the inherited mDirtyFlags field: false takes getAlertWells(), true takes getDeleteWells().
 * Change callbacks routed through o() set bits in mDirtyFlags2. c() takes and clears those bits
 * under the lock, fetches only the chosen list and passes it to listenerHolder.setItems(). The
 * nested binding is kept in step by forwarding invalidateAll(), executePendingBindings(),
 * hasPendingBindings() and setLifecycleOwner() to listenerHolder.
 */
package app.databinding;

import android.view.View;
import androidx.lifecycle.K_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

public final class AlertEditorCheckboxItemsBinding extends AlertsSelectionBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Bit 1 marks a change in the first list, bit 2 a change in the second and bit 4 a change
     * reported by listenerHolder; k() sets 32, and c() resets the field to 0 on each run.
     */
    public long mDirtyFlags2;

    static {
        // One include, view_alert_editor_checkbox_items, is registered at position 0 with index 1;
        // the array is sized for two entries.
        IncludedLayouts includes = new IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"view_alert_editor_checkbox_items"}, new int[]{1}, new int[]{R.layout.view_alert_editor_checkbox_items});
    }

    public AlertEditorCheckboxItemsBinding(Object obj, View view, RecyclerBinding listenerHolder) {
        super(obj, view, listenerHolder);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        ArrayList list;
        ArrayList list2;
        long mask;
        K_2 itemsB;
        K_2 itemsA;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change flagged while the views
            // are being updated stays set for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        AAlertsViewModel aAlertsViewModel = this.mViewModel;
        boolean showItemsB = this.mDirtyFlags;
        // 59 covers bits 1, 2, 8, 16 and 32 but not 4, so a change reported only by listenerHolder
        // leaves the items alone and just reaches executePendingBindings(). Example: after k() the
        // flags are 32, and 32 & 59 is non-zero; with showItemsB false, bit 64 is added, so only
        // the getAlertWells() branch runs.
        long itemFlags = dirtyFlags & 59;
        if (itemFlags != 0) {
            // Bit 128 selects the second list and 64 the first; this line adds only one of them,
            // so only the chosen LiveData is fetched and passed to w().
            dirtyFlags = showItemsB ? dirtyFlags | 128L : dirtyFlags | 64L;
        }
        if ((dirtyFlags & 192) != 0) {
            if ((dirtyFlags & 64) != 0) {
                if (aAlertsViewModel != null) {
                    itemsA = aAlertsViewModel.getAlertWells();
                } else {
                    itemsA = null;
                }
                // Index 0 matches the case in o() that routes to onChangeViewModelItemsA; index 1
                // below pairs with onChangeViewModelItemsB.
                w(0, itemsA);
                if (itemsA != null) {
                    list = (ArrayList) itemsA.d();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirtyFlags & 128) != 0) {
                if (aAlertsViewModel != null) {
                    itemsB = aAlertsViewModel.getDeleteWells();
                } else {
                    itemsB = null;
                }
                w(1, itemsB);
                if (itemsB != null) {
                    list2 = (ArrayList) itemsB.d();
                    mask = 59;
                } else {
                    list2 = null;
                    mask = 59;
                }
            } else {
                list2 = null;
                mask = 59;
            }
        } else {
            list = null;
            list2 = null;
            mask = 59;
        }
        // With no relevant bit set, arrayList is null, but setItems is skipped, so the list
        // already in place is kept.
        ArrayList arrayList = (dirtyFlags & mask) != 0 ? showItemsB ? list2 : list : null;
        if ((dirtyFlags & mask) != 0) {
            this.listenerHolder.setItems(arrayList);
        }
        // Runs on every pass, even when no item bit was set.
        this.listenerHolder.executePendingBindings();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags2 != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        return this.listenerHolder.hasPendingBindings();
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 32 falls inside mask 59, so the next c()
            // re-reads the chosen list.
            this.mDirtyFlags2 = 32L;
        }
        this.listenerHolder.invalidateAll();
        q();
    }

    @Override
    public final boolean o(Object obj, int i, int i2) {
        if (i != 0) {
            if (i != 1) {
                // Index 2 is listenerHolder; any other index is ignored and reports no change.
                return i == 2 && onChangeListenerHolder((RecyclerBinding) obj, i2);
            }
            return onChangeViewModelItemsB((LiveData) obj, i2);
        }
        return onChangeViewModelItemsA((LiveData) obj, i2);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.listenerHolder.setLifecycleOwner(owner);
    }

    /**
     * Only field id 0 counts as a change; any other id returns false and leaves the flags alone,
     * and the two handlers below follow the same rule.
     */
    private boolean onChangeViewModelItemsA(LiveData items, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelItemsB(LiveData items, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 2;
        }
        return true;
    }

    private boolean onChangeListenerHolder(RecyclerBinding recyclerBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 4;
        }
        return true;
    }
}
