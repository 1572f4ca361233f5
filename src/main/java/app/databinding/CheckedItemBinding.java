/*
 * Base binding for a checkable list row that keeps the row's check box and its title and subtitle
 * text views, handing the root view and page root to the shared base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CheckedItemBinding extends binding.BindingBase {
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;

    public CheckedItemBinding(Object pageRoot, View root, CheckBox checkBox, TextView titleView, TextView subtitleView) {
        super(0, root, pageRoot);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
