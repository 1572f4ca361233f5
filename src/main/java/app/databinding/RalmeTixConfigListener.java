/*
 * Copies one settings control into the strip chart config each time that control changes; the mode
 * fixed at construction selects the control and the setter. Each branch first reads the control,
 * then reaches the config through vm.config and its d() result cast to ARalmeTixConfig. It returns
 * without writing when the view model, the holder or the config is null. The setters change that
 * config object itself, and no new value is assigned to vm.config here.
 */
package app.databinding;

import android.widget.AdapterView;

import androidx.lifecycle.I;

import checks.NullChecks;
import databinding.ChangeListener;
import pickers.ColorPickerAdapters;

import com.belvilin.rigvision.data.ASpinnerItem;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;

public final class RalmeTixConfigListener implements ChangeListener {
    public final RalmeTixConfigBindingImpl binding;
    public final int mode;

    public RalmeTixConfigListener(RalmeTixConfigBindingImpl binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.mode) {
            // Mode 0 copies the show-notes check box state.
            case 0:
                RalmeTixConfigBinding abinding = this.binding;
                boolean c = abinding.showNotesCheck.isChecked();
                ARalmeTixConfigViewModel vm = abinding.viewModel;
                if (vm == null) return;
                I d = vm.config;
                ARalmeTixConfig cfg = d != null ? (ARalmeTixConfig) d.d() : null;
                if (cfg == null) return;
                cfg.setShowNotes(c);
                return;
            // Mode 1 copies the depth range spinner selection.
            case 1:
                RalmeTixConfigBinding abinding2 = this.binding;
                AdapterView spinner = abinding2.depthRangeSpinner;
                NullChecks.checkNotNull(spinner, "spinner");
                Object depthRangeInfo = spinner.getSelectedItem();
                // Two type checks guard the value. The selection must be an ASpinnerItem, and its
                // value must be a Float. For example, a value of Float 500f gives 500f; an Integer
                // 500, or no selection at all, gives -1.0f, and that value is still written to the
                // config.
                ASpinnerItem spinnerItem = depthRangeInfo instanceof ASpinnerItem ? (ASpinnerItem) depthRangeInfo : null;
                Object o = spinnerItem != null ? spinnerItem.getValue() : null;
                Float f2 = o instanceof Float ? (Float) o : null;
                float f = f2 != null ? f2.floatValue() : -1.0f;
                ARalmeTixConfigViewModel vm2 = abinding2.viewModel;
                if (vm2 == null) return;
                I d2 = vm2.config;
                ARalmeTixConfig cfg2 = d2 != null ? (ARalmeTixConfig) d2.d() : null;
                if (cfg2 == null) return;
                cfg2.setDepthRange(f);
                return;
            // Mode 2 copies the visible tracks spinner selection.
            case 2:
                RalmeTixConfigBinding abinding3 = this.binding;
                AdapterView spinner2 = abinding3.visibleTracksSpinner;
                NullChecks.checkNotNull(spinner2, "spinner");
                Object visibleInfo = spinner2.getSelectedItem();
                ASpinnerItem spinnerItem2 = visibleInfo instanceof ASpinnerItem ? (ASpinnerItem) visibleInfo : null;
                Object o2 = spinnerItem2 != null ? spinnerItem2.getValue() : null;
                // Same guard with Integer: an item holding Integer 3 gives 3, and any other value
                // or an empty selection gives -1.
                Integer intValue = o2 instanceof Integer ? (Integer) o2 : null;
                int i = intValue != null ? intValue.intValue() : -1;
                ARalmeTixConfigViewModel vm3 = abinding3.viewModel;
                if (vm3 == null) return;
                I d3 = vm3.config;
                ARalmeTixConfig cfg3 = d3 != null ? (ARalmeTixConfig) d3.d() : null;
                if (cfg3 == null) return;
                cfg3.setVisibleTracks(i);
                return;
            // Modes 3 to 5 each read a color string through ColorPickerAdapters.getColorValue,
            // from the background, off-bottom and notes-background pickers in turn.
            case 3:
                RalmeTixConfigBinding abinding4 = this.binding;
                String bg = ColorPickerAdapters.getColorValue(abinding4.backgroundColorPicker);
                ARalmeTixConfigViewModel vm4 = abinding4.viewModel;
                if (vm4 == null) return;
                I d4 = vm4.config;
                ARalmeTixConfig cfg4 = d4 != null ? (ARalmeTixConfig) d4.d() : null;
                if (cfg4 == null) return;
                cfg4.setBackgroundColor(bg);
                return;
            case 4:
                RalmeTixConfigBinding abinding5 = this.binding;
                String offBottom = ColorPickerAdapters.getColorValue(abinding5.offBottomColorPicker);
                ARalmeTixConfigViewModel vm5 = abinding5.viewModel;
                if (vm5 == null) return;
                I d5 = vm5.config;
                ARalmeTixConfig cfg5 = d5 != null ? (ARalmeTixConfig) d5.d() : null;
                if (cfg5 == null) return;
                cfg5.setOffBottomColor(offBottom);
                return;
            case 5:
                RalmeTixConfigBinding abinding6 = this.binding;
                String notesBg = ColorPickerAdapters.getColorValue(abinding6.notesBgColorPicker);
                ARalmeTixConfigViewModel vm6 = abinding6.viewModel;
                if (vm6 == null) return;
                I d6 = vm6.config;
                ARalmeTixConfig cfg6 = d6 != null ? (ARalmeTixConfig) d6.d() : null;
                if (cfg6 == null) return;
                cfg6.setNotesBgColor(notesBg);
                return;
            // Any mode outside 0 to 5, negative ones included, lands here and copies the
            // filter-notes check box.
            default:
                RalmeTixConfigBinding abinding7 = this.binding;
                boolean c2 = abinding7.filterNotesCheck.isChecked();
                ARalmeTixConfigViewModel vm7 = abinding7.viewModel;
                if (vm7 == null) return;
                I d7 = vm7.config;
                ARalmeTixConfig cfg7 = d7 != null ? (ARalmeTixConfig) d7.d() : null;
                if (cfg7 == null) return;
                cfg7.setNotesFilterNotes(c2);
                return;
        }
    }
}
