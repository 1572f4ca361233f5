/*
 * Copies one edited input of the box-cell editor back into the view model's config when the
 * inverse binding reports a change. Each instance is fixed to one input by its index, and on every
 * call it reads the editor's views and current view model through its owner.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.binding.WidgetBindingAdapters;

import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.ATextScreenConfigStyle;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

/**
 * Written for the build (the sources lack it): the box-cell editor's second inverse-binding
 * listener class, the counterpart of BoxesCellCallback. fieldIndex picks the input it copies into
 * the view model's config: 0 label background, 1 alarm high, 2 parameter name, 3 units colour,
 * any other value the value colour. A missing view model, config or style drops the edit.
 */
public final class BoxesCellFieldListener implements InverseBindingListener {
    public final int fieldIndex;
    /**
     * The editor state whose views and view model are read; the model is looked up on each change,
     * so a newly bound one is used.
     */
    public final BoxesCellState owner;

    public BoxesCellFieldListener(BoxesCellState owner, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Values are written into the config object the LiveData holds; the LiveData itself is not
        // set again, so only later reads of that object see them.
        ABoxesCellViewModel viewModel = this.owner.viewModel;
        LiveData configData = viewModel != null ? viewModel.configExposed : null;
        ATextScreenConfig config = configData != null ? (ATextScreenConfig) configData.getValue() : null;
        switch (this.fieldIndex) {
            case 0: {
                // The widget is read before the null checks, so it is read even when the edit is
                // then dropped.
                String labelBackground = WidgetBindingAdapters.getColor(this.owner.labelBackgroundPicker);
                ATextScreenConfigStyle labelStyle = config != null ? config.getLabelStyle() : null;
                // Cases 0, 3 and the default write into a style object, which may be null even
                // when a config is present.
                if (labelStyle != null) {
                    labelStyle.setBackground(labelBackground);
                }
                return;
            }
            case 1: {
                double alarmHigh = BindingAdapters.getDouble(this.owner.alarmHighInput);
                if (config != null) {
                    config.setAlarmHigh(alarmHigh);
                }
                return;
            }
            case 2: {
                String paramName = WidgetBindingAdapters.getSelectedValue(this.owner.paramNameSpinner);
                if (config != null) {
                    config.setParamName(paramName);
                }
                return;
            }
            case 3: {
                String unitsColor = WidgetBindingAdapters.getColor(this.owner.unitsColorPicker);
                ATextScreenConfigStyle unitsStyle = config != null ? config.getUnitsStyle() : null;
                if (unitsStyle != null) {
                    unitsStyle.setColor(unitsColor);
                }
                return;
            }
            // Index 4 and any other unmatched value, such as 7, end here and set the value colour.
            default: {
                String valueColor = WidgetBindingAdapters.getColor(this.owner.valueColorPicker);
                ATextScreenConfigStyle valueStyle = config != null ? config.getValueStyle() : null;
                if (valueStyle != null) {
                    valueStyle.setColor(valueColor);
                }
            }
        }
    }
}
