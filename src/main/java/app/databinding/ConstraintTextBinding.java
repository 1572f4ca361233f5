/*
 * Abstract holder that keeps a ConstraintLayout and one TextView from the inflated layout as
 * container and valueText for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintTextBinding extends W.j_2 {

    public final ConstraintLayout container;
    public final TextView valueText;

    public ConstraintTextBinding(Object callback, View container, ConstraintLayout layout, TextView valueText) {
        super(0, container, callback);
        this.container = layout;
        this.valueText = valueText;
    }
}
