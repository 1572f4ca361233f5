/*
 * Keeps three TextViews of a layout as final fields, storing them in title, subtitle and value
 * order exactly as the constructor receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import W.j_2;

public abstract class ThreeTextBindingBase extends j_2 {

    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public ThreeTextBindingBase(Object object, View view, TextView _title, TextView _subtitle,
                                TextView _value) {
        super(0, view, object);
        this.titleText = _title;
        this.subtitleText = _subtitle;
        this.valueText = _value;
    }
}
