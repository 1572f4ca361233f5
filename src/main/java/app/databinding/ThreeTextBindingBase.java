package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBindingBase extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments come as title, subtitle, value; WellSurveysHeaderBinding forwards v1 to v3 in that
     * order.
     */
    public ThreeTextBindingBase(Object object, View view, TextView _title, TextView _subtitle,
                                TextView _value) {
        super(object, view, 0);
        this.titleText = _title;
        this.subtitleText = _subtitle;
        this.valueText = _value;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
