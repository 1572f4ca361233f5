package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import binding.ViewBinding;

/**
 * Views for choosing an IADC well. The 3 passed up matches the three slots
 * IadcWellsFragmentBinding registers: selected position, list and button text.
 */
public abstract class IadcWellsBinding2 extends ViewBinding {
    public final Button applyButton;
    public final Spinner iadcSpinner;
    public final ConstraintLayout layoutRoot;
    public AIadcWellsViewModel viewModel;

    public IadcWellsBinding2(Object _bindingComponent, View _root, Button applyButton, ConstraintLayout layoutRoot, Spinner iadcSpinner) {
        super(3, _root, _bindingComponent);
        this.applyButton = applyButton;
        this.layoutRoot = layoutRoot;
        this.iadcSpinner = iadcSpinner;
    }
}
