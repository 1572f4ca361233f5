/*
 * Sits between the form's binding and its generated binder and adds no state or behaviour of its
 * own; construction only relays every view upward.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.belvilin.rigvision.ui.AColorPicker;

/** The generated half of the toolface settings form's binding (app.databinding.ToolfaceConfigBinding2 binds it), under the name its screen calls it. */
public abstract class ToolfaceConfigEditBindingImpl extends ToolfaceConfigEditBinding {
    /**
     * A subclass must supply the seventeen form views in the declared order; because types repeat,
     * the compiler catches a missing argument but not two color pickers or two spinners exchanged.
     */
    public ToolfaceConfigEditBindingImpl(Object _bindingComponent, View _root,
            AColorPicker backgroundColorPicker, AColorPicker lineAndTextColorPicker,
            CheckBox showMarineDialCheckBox, Spinner lineWidthSpinner, EditText valueInput,
            AColorPicker insideGridBackgroundPicker, AColorPicker gridLineColorPicker,
            Spinner gridLineWidthSpinner, Spinner lineStyleSpinner, ProgressBar progressBar,
            AColorPicker outsideGridBackgroundPicker, CheckBox showCardinalDirectionsCheckBox,
            AColorPicker mainTextPicker, AColorPicker outerTextPicker, Spinner displayCountSpinner,
            AColorPicker latestColorPicker, AColorPicker previousColorPicker) {
        // Relays each argument unchanged to ToolfaceConfigEditBinding, which relays them again to
        // the form's base binding.
        super(_bindingComponent, _root, backgroundColorPicker, lineAndTextColorPicker, showMarineDialCheckBox,
                lineWidthSpinner, valueInput, insideGridBackgroundPicker, gridLineColorPicker, gridLineWidthSpinner,
                lineStyleSpinner, progressBar, outsideGridBackgroundPicker, showCardinalDirectionsCheckBox,
                mainTextPicker, outerTextPicker, displayCountSpinner, latestColorPicker, previousColorPicker);
    }
}
