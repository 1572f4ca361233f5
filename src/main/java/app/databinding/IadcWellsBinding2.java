/*
 * Abstract holder for the IADC wells screen: an apply button, its root constraint layout and a
 * selection spinner, plus the view model that IadcWellsFragmentBinding reads on each rebind. The 3
 * sent to the parent matches the three registration slots, 0 to 2, that the subclass uses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import binding.ViewBinding;

public abstract class IadcWellsBinding2 extends ViewBinding {
    public final Button applyButton;
    public final Spinner iadcSpinner;
    public final ConstraintLayout layoutRoot;
    /**
     * Not final and not set here; the subclass passes null on to its registrations when it is
     * unset.
     */
    public AIadcWellsViewModel viewModel;
    /** The same views under the names the mapper and the summary dialog use. */
    public final Button button;
    public final Button resBtnApply;
    public final ConstraintLayout rootLayout;
    public final Spinner spinner;

    public IadcWellsBinding2(Object _bindingComponent, View _root, Button applyButton, ConstraintLayout layoutRoot, Spinner iadcSpinner) {
        super(3, _root, _bindingComponent);
        this.applyButton = applyButton;
        this.layoutRoot = layoutRoot;
        this.iadcSpinner = iadcSpinner;
        this.button = applyButton;
        this.resBtnApply = applyButton;
        this.rootLayout = layoutRoot;
        this.spinner = iadcSpinner;
    }
}
