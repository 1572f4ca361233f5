/*
 * Static helpers and a constructor that pass each call on to the data binding library, so bindings
 * extending this class can call them without qualifying the library class.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import java.util.List;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding. */
public abstract class ViewBinding extends W.ViewDataBinding {
    public ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** getFromList */
    public static <T> T getFromList(List<T> list, int index) {
        // Returns null rather than throwing when the list is null or the index is out of range.
        return androidx.databinding.ViewDataBinding.getFromList(list, index);
    }

    /** mapBindings */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** safeUnbox */
    public static int safeUnbox(Integer boxed) {
        // A null Integer unboxes to 0 instead of throwing.
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }
}
