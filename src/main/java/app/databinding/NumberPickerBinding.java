package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

/**
 * The binding of fragment_dialog_picker under the binder mapper's name: the number picker binding
 * (DialogPickerNumBinding) with the mapper's view-id table and dirty flags.
 */
public class NumberPickerBinding extends DialogPickerNumBinding {
    /** sViewsWithIds */
    public static final SparseIntArray viewIdMap = sViewsWithIds;

    public long dirtyFlags;

    public NumberPickerBinding(Object bindingComponent, View root, NumberPicker numberPicker) {
        super(bindingComponent, root, numberPicker);
    }
}
