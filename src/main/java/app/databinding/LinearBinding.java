package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base for a layout whose only referenced view is one LinearLayout.
 */
public abstract class LinearBinding extends W.j_2 {

    public final LinearLayout layout;

    public LinearBinding(Object _bindingComponent, View _root, LinearLayout layout) {
        super(0, _root, _bindingComponent);
        this.layout = layout;
    }

}
