package app.binding;

import android.view.View;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding (BaseBinding is one). */
public abstract class BindingBase extends W.ViewDataBinding {
    public BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
