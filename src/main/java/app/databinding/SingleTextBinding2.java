/*
 * Abstract base binding that holds one TextView and passes the root view and tag object up to
 * ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import core.ViewBinding;

public abstract class SingleTextBinding2 extends ViewBinding {
    public final TextView textView;

    public SingleTextBinding2(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.textView = textView;
    }
}
