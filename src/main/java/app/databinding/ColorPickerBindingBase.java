/*
 * Keeps the widgets of the color picker layout in final fields and offers a static inflate for the
 * fragment_color_picker layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import top.defaults.colorpicker.ColorPickerView;

import W.j_2;

public abstract class ColorPickerBindingBase extends j_2 {

    public final Button cancelButton;
    public final View divider;
    public final ColorPickerView colorPicker;
    public final Button okButton;
    public final TextView titleText;

    /**
     * The widgets arrive in the order title, cancel, ok, picker, divider, and each is stored one
     * to one, so a caller that passes the two buttons the other way round swaps cancelButton and
     * okButton.
     */
    public ColorPickerBindingBase(Object object, View view, TextView _titleText, Button _cancel,
                                  Button _ok, ColorPickerView picker_view, View divider) {
        super(0, view, object);
        this.titleText = _titleText;
        this.cancelButton = _cancel;
        this.okButton = _ok;
        this.colorPicker = picker_view;
        this.divider = divider;
    }

    /** inflate (fragment_color_picker) */
    public static ColorPickerBindingBase inflate(android.view.LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the returned binding's root view
        // has no parent, and the caller must add it to a hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.belvilin.rigvision.R.layout.fragment_color_picker, null, false);
    }
}
