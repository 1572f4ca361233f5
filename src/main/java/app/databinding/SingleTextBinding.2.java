package app.databinding;

import android.view.View;
import android.widget.TextView;

import databinding.ViewBinding;

/**
 * Base for layouts with a single TextView. The 0 passed to super means no local fields are
 * observed.
 */
public abstract class SingleTextBinding extends ViewBinding {
    public final TextView textView;

    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.textView = textView;
    }
}
