/*
 * Passes each colour change on to the ColorPickerDialog's updateColor, using only the new colour
 * value and ignoring the two boolean arguments.
 */
package app.ui.handlers;

import app.color.ColorChangeListener;
import com.belvilin.rigvision.ui.AColorPicker;

public final class ColorPickerListener implements ColorChangeListener {
    public final AColorPicker.ColorPickerDialog picker;

    public ColorPickerListener(AColorPicker.ColorPickerDialog colorPickerDialog) {
        this.picker = colorPickerDialog;
    }

    @Override
    public final void onColorChanged(int i, boolean z, boolean z2) {
        AColorPicker.ColorPickerDialog colorPickerDialog = this.picker;
        colorPickerDialog.updateColor(i);
    }
}
