/*
 * Holds the four views of a row in which a check box sits beside a title text and a value text
 * inside a container. It takes no view model and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewBinding;

public abstract class CheckTextBinding extends ViewBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView valueText;

    public CheckTextBinding(Object _bindingComponent, View root, CheckBox checkBox, ConstraintLayout container, TextView titleText, TextView valueText) {
        super(0, root, _bindingComponent);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
