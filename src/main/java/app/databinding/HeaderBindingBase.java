package app.databinding;

import android.view.View;

/** androidx.databinding.ViewDataBinding under a made-up name: see W.ViewDataBinding. */
public abstract class HeaderBindingBase extends W.ViewDataBinding {
    public HeaderBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
