package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for layouts with three text views. The views are fixed at construction, and subclasses add
 * the binding logic.
 */
public abstract class TripleTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TripleTextBinding(
            Object callback,
            View container,
            TextView firstView,
            TextView secondView,
            TextView thirdView
    ) {
        super(callback, container, 0);
        this.firstText = firstView;
        this.secondText = secondView;
        this.thirdText = thirdView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
