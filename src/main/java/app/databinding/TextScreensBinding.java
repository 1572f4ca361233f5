/*
 * Abstract binding for a text entry screen with two buttons, an edit text, a spinner and a view
 * model. It passes 3 and the root view up to ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import core.ViewBinding;

import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;

public abstract class TextScreensBinding extends ViewBinding {
    public final Button firstButton;
    public final Button okButton;
    /** firstButton (the sheet's cancel button), under the name the create sheet uses */
    public final Button cancelButton;
    public final EditText textField;
    public final Spinner spinner;
    /**
     * Left null by this constructor; a subclass or caller assigns it.
     */
    public ATextScreensViewModel viewModel;

    public TextScreensBinding(Object obj, View view, Button button, Button button2, EditText editText, Spinner spinner) {
        super(3, view, obj);
        this.firstButton = button;
        // Same Button object as firstButton, so a listener set through either name acts on one
        // view.
        this.cancelButton = button;
        this.okButton = button2;
        this.textField = editText;
        this.spinner = spinner;
    }
}
