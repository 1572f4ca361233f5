/*
 * Abstract binding base that only stores a check box and three text views, all final and set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CheckBoxTextBinding extends W.j_2 {

    public final CheckBox checkBox;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Takes titleView before subtitleView, an order that differs from TextTripleBinding's
     * constructor.
     */
    public CheckBoxTextBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView titleView, TextView subtitleView, TextView valueView) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

}
