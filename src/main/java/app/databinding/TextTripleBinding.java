/*
 * Abstract binding base that stores three final text views and passes 0 to the superclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextTripleBinding extends W.j_2 {

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Arguments arrive as subtitle, title, value; callers must keep that order.
     */
    public TextTripleBinding(Object _bindingComponent, View _root, TextView subtitleView, TextView titleView, TextView valueView) {
        super(0, _root, _bindingComponent);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

}
