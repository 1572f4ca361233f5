package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;

/**
 * Holds the chart list controls, and viewModel starts null. addButton and removeButton share a
 * type, so their argument order matters.
 */
public abstract class StripChartsBinding extends ViewDataBinding {
    public final Button addButton;
    public final EditText editSession;
    public final Button removeButton;
    public final Spinner spinner;
    public AStripChartsViewModel viewModel;

    public StripChartsBinding(Object obj, View view, Button addButton, Button removeButton, EditText editSession, Spinner spinner) {
        super(obj, view, 3);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.editSession = editSession;
        this.spinner = spinner;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
