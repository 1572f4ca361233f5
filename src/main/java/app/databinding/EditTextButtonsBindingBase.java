package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the number picker (view_edittext_numberpicker): the value box between the minus and
 * plus buttons.
 */
public abstract class EditTextButtonsBindingBase extends ViewDataBinding {
    public final EditText editBox;
    public final Button minusButton;
    public final Button plusButton;

    public EditTextButtonsBindingBase(Object bindingComponent, View root, EditText editBox, Button minusButton, Button plusButton) {
        super(bindingComponent, root, 0);
        this.editBox = editBox;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
