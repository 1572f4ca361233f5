package bindingcore;

import android.view.View;

/**
 * androidx.databinding.ViewDataBinding under a made-up name, with its root view (library mRoot,
 * private there) open as root. W.ViewDataBinding, the base of the app's bindings, extends it.
 */
public abstract class BoundLayout extends androidx.databinding.ViewDataBinding {
    /** The root view (library mRoot). */
    public final View root;

    protected BoundLayout(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }
}
