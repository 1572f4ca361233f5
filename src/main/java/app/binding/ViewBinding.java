package app.binding;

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

    /** safeUnbox */
    public static boolean safeUnbox(Boolean boxed) {
        return androidx.databinding.ViewDataBinding.safeUnbox(boxed);
    }
}
