package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    public final TextView labelText;
    public final TextView valueText;

    /**
     * The label comes before the value in the arguments; TwoTextBinding passes v1 then v2.
     */
    public TwoTextBindingBase(Object object, View view, TextView _label, TextView _value) {
        super(object, view, 0);
        this.labelText = _label;
        this.valueText = _value;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
