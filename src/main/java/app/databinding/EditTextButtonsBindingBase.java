package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Views of the number picker (view_edittext_numberpicker): the value box between the minus and
 * plus buttons.
 */
public abstract class EditTextButtonsBindingBase extends W.j_2 {
    public final EditText editBox;
    /** The number field (editBox), as the step buttons read it. */
    public final EditText valueField;
    public final Button minusButton;
    public final Button plusButton;

    public EditTextButtonsBindingBase(Object bindingComponent, View root, EditText editBox, Button minusButton, Button plusButton) {
        super(0, root, bindingComponent);
        this.editBox = editBox;
        this.valueField = editBox;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
    }

    /** inflate (view_edittext_numberpicker) */
    public static EditTextButtonsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.belvilin.rigvision.R.layout.view_edittext_numberpicker, root, attachToRoot);
    }
}
