package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base for a layout whose only referenced view is one LinearLayout.
 */
public abstract class LinearBinding extends W.j_2 {

    public final LinearLayout layout;
    /** The button column (layout), as the track list screen reads it. */
    public final LinearLayout buttonContainer;

    public LinearBinding(Object _bindingComponent, View _root, LinearLayout layout) {
        super(0, _root, _bindingComponent);
        this.layout = layout;
        this.buttonContainer = layout;
    }

}
