/*
 * Writes one trace row's edits into the matching trace of the view model's current track. The id
 * chooses the source and the setter: 0 sends visibleCheck to setAutoScale, 1 sends enabledCheck to
 * setInverted, 2 sends dialogSpinner's selected value to setParamName, 3 sends maxInput to
 * setMaximum, and any other id sends scaleSpinner to setThickness. Each branch reads the control
 * first, then walks viewModel, currentTrack, its value and its trace list. It picks the trace at
 * traceIndex and stops silently on any null.
 */
package app.databinding;

import adapters.BindingAdapters;
import core.InverseListener;
import core.ViewBinding;
import values.ViewValues;

import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import java.util.List;

/**
 * Pushes edits from one trace row's controls back into the trace model. Every branch casts the
 * binding to RalmeTixTrackConfigBinding, so only that subclass may be passed in.
 */
public final class TraceConfigUpdater implements InverseListener {
    /**
     * Chooses the branch in onChange. Ids above 3 all fall to the thickness branch.
     */
    public final int id;
    public final RalmeTixTrackBinding binding;

    public TraceConfigUpdater(RalmeTixTrackBinding ralmeTixTrackBinding, int i) {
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
                // The checked state is read before the null checks, so it is taken even when the
                // edit is then dropped.
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                boolean isChecked = ralmeTixTrackConfigBinding.visibleCheck.isChecked();
                num = ralmeTixTrackConfigBinding.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel = ralmeTixTrackConfigBinding.viewModel;
                // Any null in this chain drops the edit; no error is raised and no fallback trace
                // is used.
                if (aRalmeTixConfigTrackViewModel == null || (trackData = aRalmeTixConfigTrackViewModel.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                // traceIndex may be null. A null result from getFromList is handled below by
                // returning without change.
                ARalmeTixConfigTrace aRalmeTixConfigTrace = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace == null) {
                    return;
                }
                // Changes the trace object in place; currentTrack itself is not set again here.
                aRalmeTixConfigTrace.setAutoScale(isChecked);
                return;
            case 1:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding2 = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                boolean isChecked2 = ralmeTixTrackConfigBinding2.enabledCheck.isChecked();
                num = ralmeTixTrackConfigBinding2.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel2 = ralmeTixTrackConfigBinding2.viewModel;
                if (aRalmeTixConfigTrackViewModel2 == null || (trackData = aRalmeTixConfigTrackViewModel2.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                // Same lookup as case 0 with the same traceIndex, so both checkboxes act on one
                // trace.
                ARalmeTixConfigTrace aRalmeTixConfigTrace2 = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace2 == null) {
                    return;
                }
                aRalmeTixConfigTrace2.setInverted(isChecked2);
                return;
            case 2:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding3 = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                // Takes the spinner's selected value through BindingAdapters. TracePropertyUpdater
                // reads the same dialogSpinner but stores the item's name as the label.
                String paramName = BindingAdapters.getSelectedValue(ralmeTixTrackConfigBinding3.dialogSpinner);
                num = ralmeTixTrackConfigBinding3.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel3 = ralmeTixTrackConfigBinding3.viewModel;
                if (aRalmeTixConfigTrackViewModel3 == null || (trackData = aRalmeTixConfigTrackViewModel3.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                ARalmeTixConfigTrace aRalmeTixConfigTrace3 = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace3 == null) {
                    return;
                }
                aRalmeTixConfigTrace3.setParamName(paramName);
                return;
            case 3:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding4 = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                // ViewValues converts maxInput's content to a double before the model lookup.
                double maximum = ViewValues.getDouble(ralmeTixTrackConfigBinding4.maxInput);
                num = ralmeTixTrackConfigBinding4.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel4 = ralmeTixTrackConfigBinding4.viewModel;
                if (aRalmeTixConfigTrackViewModel4 == null || (trackData = aRalmeTixConfigTrackViewModel4.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                ARalmeTixConfigTrace aRalmeTixConfigTrace4 = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace4 == null) {
                    return;
                }
                // Only the trace at traceIndex changes; other traces in the list keep their
                // maximum.
                aRalmeTixConfigTrace4.setMaximum(maximum);
                return;
            default:
                RalmeTixTrackConfigBinding ralmeTixTrackConfigBinding5 = (RalmeTixTrackConfigBinding) ralmeTixTrackBinding;
                // scaleSpinner's value is read as an int and stored as the trace thickness.
                int thickness = ViewValues.getInt(ralmeTixTrackConfigBinding5.scaleSpinner);
                num = ralmeTixTrackConfigBinding5.traceIndex;
                ARalmeTixConfigTrackViewModel aRalmeTixConfigTrackViewModel5 = ralmeTixTrackConfigBinding5.viewModel;
                if (aRalmeTixConfigTrackViewModel5 == null || (trackData = aRalmeTixConfigTrackViewModel5.currentTrack) == null || (value = (ARalmeTixConfigTrack) trackData.d()) == null || (traces = value.getTraces()) == null) {
                    return;
                }
                ARalmeTixConfigTrace aRalmeTixConfigTrace5 = (ARalmeTixConfigTrace) ViewBinding.getFromList(traces, num);
                if (aRalmeTixConfigTrace5 == null) {
                    return;
                }
                aRalmeTixConfigTrace5.setThickness(thickness);
                return;
        }
    }
}
