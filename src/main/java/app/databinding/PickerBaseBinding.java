package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

/** The fragment_dialog_picker binding as the spinner dialog reads it: its number picker as picker. */
public abstract class PickerBaseBinding extends W.j_2 {
    public NumberPicker picker;

    public PickerBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
