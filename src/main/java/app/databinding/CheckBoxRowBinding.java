package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The binding of listview_well_group_item under the binder mapper's name: the checkbox row binding
 * (AdapterItemCheckboxBinding) with the mapper's view-id table and dirty flags.
 */
public class CheckBoxRowBinding extends AdapterItemCheckboxBinding {
    /** sViewsWithIds */
    public static final SparseIntArray viewIdMap = sViewsWithIds;

    public long dirtyFlags;

    public CheckBoxRowBinding(Object bindingComponent, View root, CheckBox checkBox, TextView textView, TextView secondTextView) {
        super(bindingComponent, root, checkBox, textView, secondTextView);
    }
}
