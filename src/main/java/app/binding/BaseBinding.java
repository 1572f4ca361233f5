package app.binding;

import android.util.SparseIntArray;
import android.view.View;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding. */
public abstract class BaseBinding extends BindingBase {
    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** getColorFromResource, for the app's primary colour (see W.ViewDataBinding.g) */
    public static int getRefreshColor(View view) {
        return g(view);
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
