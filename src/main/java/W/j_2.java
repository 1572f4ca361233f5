package W;

import android.view.View;

/** androidx.databinding.ViewDataBinding under its shrunk name: see W.ViewDataBinding. */
public abstract class j_2 extends ViewDataBinding {
    public j_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
