package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a check box with a title and subtitle. The 0 passed up means no observed slots, which
 * matches subclasses that observe nothing.
 */
public abstract class CheckableTextBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView subtitleView;
    public final TextView titleView;

    public CheckableTextBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
