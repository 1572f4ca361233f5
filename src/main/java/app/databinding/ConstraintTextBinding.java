package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintTextBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView valueText;

    public ConstraintTextBinding(Object callback, View container, ConstraintLayout layout, TextView valueText) {
        super(callback, container, 0);
        // The container field holds the layout argument, not the root view passed to super.
        this.container = layout;
        this.valueText = valueText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
