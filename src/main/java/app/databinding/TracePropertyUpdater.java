/*
 * Writes colour, line format, label and minimum edits from a trace row into the trace at
 * traceIndex in the current track. Id 0 reads colorPicker into setColor, and 1 reads typeSpinner
 * as an int into setLineFormat. Id 2 takes the dialogSpinner item's name into setLabel, and any
 * other id reads minInput as a double into setMinimum. Each branch stops quietly when the view
 * model, currentTrack, its value, the trace list or the indexed trace is null.
 */
package app.databinding;

import core.InverseListener;
import core.ViewBinding;
import values.ViewValues;
import widgets.ColorValues;

import com.belvilin.rigvision.data.ASpinnerItem;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.ui.ADialogSpinner;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import java.util.List;

/**
 * Pushes colour, line format, label and minimum edits from a trace row into the selected trace.
 * Every branch casts to RalmeTixTrackConfigBinding.
 */
public final class TracePropertyUpdater implements InverseListener {
    /**
     * Chooses the branch in onChange. Ids above 2 all take the minimum branch.
     */
    public final int id;
    public final RalmeTixTrackBinding binding;

    public TracePropertyUpdater(RalmeTixTrackBinding ralmeTixTrackBinding, int i) {
        this.id = i;
        this.binding = ralmeTixTrackBinding;
    }

    @Override // InverseListener
    public final void onChange() {
        Integer num;
        androidx.lifecycle.I trackData;
        ARalmeTixConfigTrack value;
        List<ARalmeTixConfigTrace> traces;
        int i = this.id;
        RalmeTixTrackBinding ralmeTixTrackBinding = this.binding;
        switch (i) {
            case 0:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                // ColorValues turns the picker's state into the colour string stored on the trace.
                String color = ColorValues.getColor(ralmeTixTrackConfigBinding.colorPicker);
                num = ralmeTixTrackConfigBinding.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel = ralmeTixTrackConfigBinding.viewModel;
                // Any missing link in this chain drops the edit without feedback.
                if (aRalmeTixConfigTrackViewModel == null || (trackData = aRalmeTixConfigTrackViewModel.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                // getFromList picks the trace by traceIndex. A null result ends the branch with no
                // change.
                ARalmeTixConfigTrace aRalmeTixConfigTrace = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace == null) {
                    return;
                }
                aRalmeTixConfigTrace.setColor(color);
                return;
            case 1:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding2 = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                // typeSpinner's value, read as an int, becomes the line format code.
                int lineFormat = ViewValues.getInt(ralmeTixTrackConfigBinding2.typeSpinner);
                num = ralmeTixTrackConfigBinding2.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel2 = ralmeTixTrackConfigBinding2.viewModel;
                if (aRalmeTixConfigTrackViewModel2 == null || (trackData = aRalmeTixConfigTrackViewModel2.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                ARalmeTixConfigTrace aRalmeTixConfigTrace2 = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace2 == null) {
                    return;
                }
                aRalmeTixConfigTrace2.setLineFormat(lineFormat);
                return;
            case 2:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding3 = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                ADialogSpinner aDialogSpinner = ralmeTixTrackConfigBinding3.dialogSpinner;
                Object selectedItem = aDialogSpinner.getSelectedItem();
                // The instanceof test yields null both for no selection and for an item of another
                // type.
                ASpinnerItem aSpinnerItem = selectedItem instanceof ASpinnerItem ? (ASpinnerItem) selectedItem : null;
                String name;
                // A missing item or name falls back to an empty label; for example, a plain String
                // selection yields an empty label.
                if (aSpinnerItem == null || (name = aSpinnerItem.getName()) == null) {
                    name = "";
                }
                num = ralmeTixTrackConfigBinding3.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel3 = ralmeTixTrackConfigBinding3.viewModel;
                if (aRalmeTixConfigTrackViewModel3 == null || (trackData = aRalmeTixConfigTrackViewModel3.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                ARalmeTixConfigTrace aRalmeTixConfigTrace3 = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace3 == null) {
                    return;
                }
                // TraceConfigUpdater's parameter branch stores the spinner's selected value; this
                // branch stores the item's name instead.
                aRalmeTixConfigTrace3.setLabel(name);
                return;
            default:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding4 = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                // minInput is converted by ViewValues to a double, the counterpart of the maximum
                // written by TraceConfigUpdater's case 3.
                double minimum = ViewValues.getDouble(ralmeTixTrackConfigBinding4.minInput);
                num = ralmeTixTrackConfigBinding4.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel4 = ralmeTixTrackConfigBinding4.viewModel;
                if (aRalmeTixConfigTrackViewModel4 == null || (trackData = aRalmeTixConfigTrackViewModel4.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                ARalmeTixConfigTrace aRalmeTixConfigTrace4 = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace4 == null) {
                    return;
                }
                // Written into the trace object directly; currentTrack is not set again.
                aRalmeTixConfigTrace4.setMinimum(minimum);
                return;
        }
    }
}
