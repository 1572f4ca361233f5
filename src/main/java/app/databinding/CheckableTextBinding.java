/*
 * Abstract holder for a checkbox with a title and a subtitle; the 0 passed to the parent matches
 * ListItemCheckBinding, whose onFieldChange observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import binding.ViewBinding;

public abstract class CheckableTextBinding extends ViewBinding {
    public final CheckBox checkBox;
    public final TextView subtitleView;
    public final TextView titleView;

    public CheckableTextBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView titleView, TextView subtitleView) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
