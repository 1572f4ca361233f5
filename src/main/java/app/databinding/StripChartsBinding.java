/*
 * Holds a strip chart form's add and remove buttons, name input and type spinner, its root view
 * and an AStripChartsViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import W.j_2;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;

public abstract class StripChartsBinding extends j_2 {
    public final Button addButton;
    public final EditText nameInput;
    public final Button removeButton;
    public final Spinner typeSpinner;
    public AStripChartsViewModel viewModel;
    /** The root view, under the name the create strip chart sheet reads it by. */
    public final View root;

    /**
     * The editSession argument is stored as nameInput, and root is the same view that is passed to
     * the base.
     */
    public StripChartsBinding(Object obj, View view, Button addButton, Button removeButton, EditText editSession, Spinner spinner) {
        super(3, view, obj);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.nameInput = editSession;
        this.typeSpinner = spinner;
        this.root = view;
    }
}
