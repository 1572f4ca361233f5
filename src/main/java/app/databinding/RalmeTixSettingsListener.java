/*
 * Copies the user's change in one settings view back into an ARalmeTixConfigViewModel, with the
 * view and the target picked by the index fixed at construction. Index 0 stores the type from
 * typeSpinner through setValue on typeState, index 1 stores the order spinner's value as the time
 * range, indexes 2 to 5 each store the color of one picker, and any other index stores the state
 * of showTitlesCheck. A branch returns without writing when the view model, the live data it needs
 * or, for the config branches, the current config is null.
 */
package app.databinding;

import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.data.ASpinnerItem;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;

public final class RalmeTixSettingsListener implements W.e_2 {
    /**
     * Fixed per instance; values 0 to 5 each pick their own branch in j(), and every other value,
     * negative ones included, falls through to the checkbox branch.
     */
    public final int index;
    public final RalmeTixConfigBinding2 binding;

    public RalmeTixSettingsListener(RalmeTixConfigBinding2 ralmeTixConfigBinding2, int index) {
        this.index = index;
        this.binding = ralmeTixConfigBinding2;
    }

    // Writes the value of the view selected by index back into the view model
    @Override
    public final void j() {
        switch (index) {
            case 0: {
                RalmeTixConfigBinding binding = this.binding;
                AdapterView<?> spinner = binding.typeSpinner;
                O3.i_2.g(spinner, "spinner");
                Object selectedItem = spinner.getSelectedItem();
                ASpinnerItem aSpinnerItem = selectedItem instanceof ASpinnerItem ? (ASpinnerItem) selectedItem : null;
                Object value = aSpinnerItem != null ? aSpinnerItem.getValue() : null;
                ARalmeTixConfigType type = value instanceof ARalmeTixConfigType ? (ARalmeTixConfigType) value : null;
                // Any selection that is not an ASpinnerItem holding an ARalmeTixConfigType,
                // including no selection at all, falls back to DEPTH_TIME, so the value passed on
                // is never null.
                if (type == null) {
                    type = ARalmeTixConfigType.DEPTH_TIME;
                }
                ARalmeTixConfigViewModel model = binding.viewModel;
                MutableLiveData typeState;
                // Returns with nothing written when there is no view model or typeState is null.
                if (model == null || (typeState = model.typeState) == null) {
                    return;
                }
                typeState.setValue(type);
                return;
            }
            case 1: {
                RalmeTixConfigBinding binding2 = this.binding;
                AdapterView<?> spinner2 = binding2.orderSpinner;
                O3.i_2.g(spinner2, "spinner");
                Object selectedItem2 = spinner2.getSelectedItem();
                ASpinnerItem aSpinnerItem2 = selectedItem2 instanceof ASpinnerItem ? (ASpinnerItem) selectedItem2 : null;
                Object value2 = aSpinnerItem2 != null ? aSpinnerItem2.getValue() : null;
                // Example: an item whose value is the Long 3600 stores 3600, while an item holding
                // an Integer or String, a selection that is not an ASpinnerItem, or no selection
                // stores -1.
                Long rangeValue = value2 instanceof Long ? (Long) value2 : null;
                long timeRange = rangeValue != null ? rangeValue.longValue() : -1L;
                ARalmeTixConfigViewModel model2 = binding2.viewModel;
                LiveData configView;
                ARalmeTixConfig config;
                // Unlike index 0, the config branches change the object currently held by
                // configView through its setter instead of calling setValue with a new object.
                if (model2 == null || (configView = model2.configView) == null
                        || (config = (ARalmeTixConfig) configView.getValue()) == null) {
                    return;
                }
                config.setTimeRange(timeRange);
                return;
            }
            case 2: {
                RalmeTixConfigBinding binding3 = this.binding;
                // Picker-to-setter pairs: trackColorPicker goes to setAxisFontColor here,
                // gridColorPicker to setLineColor, axisColorPicker to setOnBottomColor and
                // pickerExtra to setNotesColor.
                String color = adapters.BindingAdapters.getPickerColor(binding3.trackColorPicker);
                ARalmeTixConfigViewModel model3 = binding3.viewModel;
                LiveData configView;
                ARalmeTixConfig config;
                if (model3 == null || (configView = model3.configView) == null
                        || (config = (ARalmeTixConfig) configView.getValue()) == null) {
                    return;
                }
                config.setAxisFontColor(color);
                return;
            }
            case 3: {
                RalmeTixConfigBinding binding4 = this.binding;
                String color2 = adapters.BindingAdapters.getPickerColor(binding4.gridColorPicker);
                ARalmeTixConfigViewModel model4 = binding4.viewModel;
                LiveData configView;
                ARalmeTixConfig config;
                if (model4 == null || (configView = model4.configView) == null
                        || (config = (ARalmeTixConfig) configView.getValue()) == null) {
                    return;
                }
                config.setLineColor(color2);
                return;
            }
            case 4: {
                RalmeTixConfigBinding binding5 = this.binding;
                String color3 = adapters.BindingAdapters.getPickerColor(binding5.axisColorPicker);
                ARalmeTixConfigViewModel model5 = binding5.viewModel;
                LiveData configView;
                ARalmeTixConfig config;
                if (model5 == null || (configView = model5.configView) == null
                        || (config = (ARalmeTixConfig) configView.getValue()) == null) {
                    return;
                }
                config.setOnBottomColor(color3);
                return;
            }
            case 5: {
                RalmeTixConfigBinding binding6 = this.binding;
                String color4 = adapters.BindingAdapters.getPickerColor(binding6.pickerExtra);
                ARalmeTixConfigViewModel model6 = binding6.viewModel;
                LiveData configView;
                ARalmeTixConfig config;
                if (model6 == null || (configView = model6.configView) == null
                        || (config = (ARalmeTixConfig) configView.getValue()) == null) {
                    return;
                }
                config.setNotesColor(color4);
                return;
            }
            default: {
                RalmeTixConfigBinding binding7 = this.binding;
                // The checked state is read before the null checks, so a missing view model or
                // config drops it without error.
                boolean checked = binding7.showTitlesCheck.isChecked();
                ARalmeTixConfigViewModel model7 = binding7.viewModel;
                LiveData configView;
                ARalmeTixConfig config;
                if (model7 == null || (configView = model7.configView) == null
                        || (config = (ARalmeTixConfig) configView.getValue()) == null) {
                    return;
                }
                config.setNotesFilterSurveys(checked);
                return;
            }
        }
    }
}
