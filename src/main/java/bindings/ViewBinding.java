/*
 * Gives bindings built on W.j_2 static access to the library's mapBindings, passing a null binding
 * component, and to safeUnbox, which turns a null Boolean into false.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding. */
public abstract class ViewBinding extends W.j_2 {
    public ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** mapBindings */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** safeUnbox */
    public static boolean safeUnbox(Boolean boxed) {
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }
}
