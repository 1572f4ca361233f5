package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Base for a row with a checkbox and title, subtitle and value texts; the constructor takes
 * checkbox, title, subtitle, value in that order.
 */
public abstract class CheckBoxTextBinding extends androidx.databinding.ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    public CheckBoxTextBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView titleView, TextView subtitleView, TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
