package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

/**
 * Holds the number picker view, which is fixed at construction.
 */
public abstract class DialogPickerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final NumberPicker numberPicker;

    public DialogPickerBaseBinding(Object obj, View view, NumberPicker numberPicker) {
        super(obj, view, 0);
        this.numberPicker = numberPicker;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
