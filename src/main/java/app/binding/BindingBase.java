package app.binding;

import android.view.View;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding and W.j_2 (BaseBinding is one). */
public abstract class BindingBase extends W.j_2 {
    public BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
