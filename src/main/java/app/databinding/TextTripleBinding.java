package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a layout with three text views; the constructor takes them in the order subtitle,
 * title, value.
 */
public abstract class TextTripleBinding extends androidx.databinding.ViewDataBinding {

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    public TextTripleBinding(Object _bindingComponent, View _root, TextView subtitleView, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
