/*
 * Gives generated bindings static entry points into the data-binding library for list lookup, view
 * mapping and null-tolerant unboxing, each passed straight to the library. Instances are built
 * through W.ViewDataBinding's constructor.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import java.util.List;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding. */
public abstract class BindingBase extends W.ViewDataBinding {
    public BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** getFromList */
    public static <T> T getFromList(List<T> list, int index) {
        return androidx.databinding.ViewDataBinding.getFromList(list, index);
    }

    /** mapBindings */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The binding component is passed as null, so views are mapped with no component; this
        // five-argument form comes from the library's ViewDataBinding.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** safeUnbox */
    public static boolean safeUnboxBoolean(Boolean boxed) {
        // A null Boolean gives false instead of throwing, so a missing value reads as unchecked.
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }

    /** safeUnbox */
    public static int safeUnboxInt(Integer boxed) {
        // A null Integer gives 0.
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }

    /** safeUnbox */
    public static boolean unboxBoolean(Boolean boxed) {
        // Same library call as safeUnboxBoolean, so null also gives false here.
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }

    /** safeUnbox */
    public static int unboxInt(Integer boxed) {
        // Same library call as safeUnboxInt, so null also gives 0 here.
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }
}
