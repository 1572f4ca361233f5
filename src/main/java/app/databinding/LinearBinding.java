package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base for a layout whose only referenced view is one LinearLayout.
 */
public abstract class LinearBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout layout;

    public LinearBinding(Object _bindingComponent, View _root, LinearLayout layout) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
