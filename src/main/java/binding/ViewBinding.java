/*
 * Gives generated bindings static access to the library's view mapping and null-tolerant unboxing,
 * plus a colour lookup through g. Each method passes its arguments on unchanged, with a null
 * binding component wherever mapBindings needs one.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding. */
public abstract class ViewBinding extends W.ViewDataBinding {
    public ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** getColorFromResource, for the app's primary colour (see W.ViewDataBinding.g) */
    public static int isRefreshing(View view) {
        return g(view);
    }

    /** mapBindings */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings */
    public static Object[] mapBindings(View[] roots, int numBindings, SparseIntArray viewsWithIds) {
        // The array form maps several root views at once, as a merge layout has, with no binding
        // component and no included layouts.
        return mapBindings(null, roots, numBindings, null, viewsWithIds);
    }

    /** safeUnbox */
    public static boolean safeUnbox(Boolean boxed) {
        // A null Boolean gives false.
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }

    /** safeUnbox */
    public static int safeUnbox(Integer boxed) {
        // A null Integer gives 0.
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }

    /** safeUnbox */
    public static boolean safeUnboxBoolean(Boolean boxed) {
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }

    /** safeUnbox */
    public static int safeUnboxInteger(Integer boxed) {
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }
}
