package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvilin.rigvision.ui.AEditTextNumberPicker;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import binding.ViewBinding;

/**
 * Views for one boxes cell: title, subtitle, column and row pickers, and two step buttons. The 2
 * passed up reserves two observed slots; viewModel is the only field that can change.
 */
public abstract class BoxesCellBinding2 extends ViewBinding {
    public final AEditTextNumberPicker columnsPicker;
    public final Button decrementButton;
    public final Button incrementButton;
    public ABoxesCellViewModel viewModel;
    public final AEditTextNumberPicker rowsPicker;
    public final TextView subtitleView;
    public final TextView titleView;
    /** The views under the names the binding's executeBindings uses: the parameter's formal name (titleView). */
    public final TextView textView1;
    /** The low-above-high warning (subtitleView). */
    public final TextView textView3;
    /** The high-alarm picker (columnsPicker). */
    public final AEditTextNumberPicker tempValuePicker;
    /** The low-alarm picker (rowsPicker). */
    public final AEditTextNumberPicker valuePicker;

    public BoxesCellBinding2(Object _bindingComponent, View _root, TextView titleView, AEditTextNumberPicker columnsPicker, AEditTextNumberPicker rowsPicker, TextView subtitleView, Button decrementButton, Button incrementButton) {
        super(2, _root, _bindingComponent);
        this.titleView = titleView;
        this.columnsPicker = columnsPicker;
        this.rowsPicker = rowsPicker;
        this.subtitleView = subtitleView;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.textView1 = titleView;
        this.textView3 = subtitleView;
        this.tempValuePicker = columnsPicker;
        this.valuePicker = rowsPicker;
    }
}
