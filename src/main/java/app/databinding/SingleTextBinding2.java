package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that exposes a single text view.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBinding2(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
