/*
 * Abstract binding for a number-picker dialog that exposes its NumberPicker both as numberPicker
 * and through the inherited picker field.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

public abstract class DialogPickerBaseBinding extends PickerBaseBinding {

    public final NumberPicker numberPicker;

    public DialogPickerBaseBinding(Object obj, View view, NumberPicker numberPicker) {
        super(0, view, obj);
        this.numberPicker = numberPicker;
        this.picker = numberPicker;
    }
}
