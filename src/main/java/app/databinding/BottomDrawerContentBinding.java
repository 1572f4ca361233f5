/*
 * Binds a drawer layout with bottom navigation that has no expressions of its own. Its dirty flags
 * only record that it or its included content binding needs work, and each pass is forwarded to
 * contentBinding. Invalidation sets bit 2 and invalidates the child as well; a change the child
 * reports under local id 0 sets bit 1. The static tables list the included layout and the layout
 * ids that map to slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import layouts.LayoutIncludes;

public final class BottomDrawerContentBinding extends MainWellActivityBinding {
    public static final LayoutIncludes sIncludes;
    public static final SparseIntArray VIEW_INDEX_MAP;
    public long mDirtyFlags;

    static {
        LayoutIncludes includedLayouts = new LayoutIncludes(9);
        sIncludes = includedLayouts;
        // Lists one included layout, view_logged_in_as, with slot index 2 and its layout id.
        includedLayouts.setIncludes(1, new String[]{"view_logged_in_as"}, new int[]{2}, new int[]{2131558599});
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEX_MAP = sViewsWithIds;
        // Six layout ids map to slots 3 through 8, after the slot used by the include.
        sViewsWithIds.put(2131362831, 3);
        VIEW_INDEX_MAP.put(2131362832, 4);
        VIEW_INDEX_MAP.put(2131362834, 5);
        VIEW_INDEX_MAP.put(2131362833, 6);
        VIEW_INDEX_MAP.put(2131362421, 7);
        VIEW_INDEX_MAP.put(2131361950, 8);
    }

    public BottomDrawerContentBinding(Object _bindingComponent, View root, BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, ConstraintTextBinding contentBinding, NavigationView navigationView, MaterialToolbar toolbar) {
        super(_bindingComponent, root, bottomNavigationView, drawerLayout, contentBinding, navigationView, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared here, because all the work is the child's, which
            // executeBindingsNow runs within this same pass.
            this.mDirtyFlags = 0;
        }
        this.contentBinding.executeBindingsNow();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a check on this binding also reports the
        // included layout's work.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // The child is invalidated before requestRebind, so the next pass has child work for
            // executeBindingsNow to run.
            this.mDirtyFlags = 2;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((ConstraintTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContentBinding(ConstraintTextBinding component, int fieldId) {
        // Only field id 0 of the child marks this binding dirty, with bit 1; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
