/*
 * Keeps a label TextView and a value TextView for the recyclerview_wells_item layout and inflates
 * that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import W.j_2;
import androidx.databinding.DataBindingUtil;

import com.belvilin.rigvision.R;

public abstract class TwoTextBindingBase extends j_2 {

    public final TextView labelText;
    public final TextView valueText;

    public TwoTextBindingBase(Object object, View view, TextView _label, TextView _value) {
        super(0, view, object);
        this.labelText = _label;
        this.valueText = _value;
    }

    /**
     * With a non-null root and attachToRoot true, the item view is added to root; pass false when
     * the caller adds the view itself.
     */
    public static TwoTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.recyclerview_wells_item, root, attachToRoot);
    }
}
