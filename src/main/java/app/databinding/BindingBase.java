/*
 * Adds nothing to the toolface settings form binding it extends; it only gives that base the
 * constructor its subclass calls, so this class holds no view of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.belvilin.rigvision.ui.AColorPicker;

/**
 * The toolface settings form's binding base (ToolfaceConfigBinding, which holds its views) under
 * the name its binding class extends; see databinding.ToolfaceConfigEditBindingImpl.
 */
public abstract class BindingBase extends databinding.ToolfaceConfigEditBindingImpl {
    /**
     * Takes the binding component, the root and seventeen views. Several neighbouring parameters
     * share a type (colour pickers, spinners), so a caller that swaps two of them still compiles
     * but binds the wrong view.
     */
    public BindingBase(Object _bindingComponent, View _root,
            AColorPicker backgroundColorPicker, AColorPicker lineAndTextColorPicker,
            CheckBox showMarineDialCheckBox, Spinner lineWidthSpinner, EditText valueInput,
            AColorPicker insideGridBackgroundPicker, AColorPicker gridLineColorPicker,
            Spinner gridLineWidthSpinner, Spinner lineStyleSpinner, ProgressBar progressBar,
            AColorPicker outsideGridBackgroundPicker, CheckBox showCardinalDirectionsCheckBox,
            AColorPicker mainTextPicker, AColorPicker outerTextPicker, Spinner displayCountSpinner,
            AColorPicker latestColorPicker, AColorPicker previousColorPicker) {
        // Forwards every argument unchanged and in the same order.
        super(_bindingComponent, _root, backgroundColorPicker, lineAndTextColorPicker, showMarineDialCheckBox,
                lineWidthSpinner, valueInput, insideGridBackgroundPicker, gridLineColorPicker, gridLineWidthSpinner,
                lineStyleSpinner, progressBar, outsideGridBackgroundPicker, showCardinalDirectionsCheckBox,
                mainTextPicker, outerTextPicker, displayCountSpinner, latestColorPicker, previousColorPicker);
    }
}
