/*
 * Binds one trace row of a track configuration screen to its view model. The row's position comes
 * from traceIndex, and executeBindings reads the track's trace at that position, the per-trace
 * auto-scale states and the paired value and label lists, then pushes them into check boxes,
 * spinners, a color picker and the min and max inputs. Observed LiveData changes come in through
 * onFieldChange, which sets one dirty bit per source, and each binding pass refreshes only the
 * views whose mask includes a set bit. Button clicks come back through onCallbackClick, which asks
 * the view model to refresh auto scale or delete the trace.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ADialogSpinner;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

import java.util.ArrayList;
import java.util.List;

public final class RalmeTixTrackBinding extends TraceRowBindingImpl implements callback.ClickCallback {
    /**
     * Maps view resource IDs to slots 13 to 20 of the mapped view array. The constructor passes
     * only slots 0 to 12 on to the base binding.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Each updater gets this binding and an index that distinguishes it from its siblings of the
     * same class. executeBindings wires them as follows: sensorListener and invertListener to the
     * two check boxes, sensorChangeListener to the color picker, lineFormatListener and
     * scaleListener to the two spinners, labelListener and rangeListener to the max and min
     * inputs, and thicknessListener and paramListener to the dialog spinner.
     */
    public final TraceConfigUpdater sensorListener;
    public final TracePropertyUpdater sensorChangeListener;
    public final TraceConfigUpdater invertListener;
    public final TracePropertyUpdater lineFormatListener;
    public final TraceConfigUpdater thicknessListener;
    public final TracePropertyUpdater paramListener;
    public final TraceConfigUpdater labelListener;
    public final TracePropertyUpdater rangeListener;
    public final TraceConfigUpdater scaleListener;
    public final com.google.android.material.datepicker.C_2 toggleClickListener;
    public final com.google.android.material.datepicker.C_2 colorClickListener;

    public RalmeTixTrackBinding(View root) {
        this(root, binding.BindingBase.mapBindings(root, 21, null, viewIndexMap));
    }

    // Takes the views resolved once from the layout so they can be handed to the base binding.
    private RalmeTixTrackBinding(View root, Object[] views) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 12 become the base binding's views
        // in the order its constructor expects.
        super(null, root, (CheckBox) views[4], (AColorPicker) views[3], (Button) views[12], (CheckBox) views[9], (Spinner) views[11], (ADialogSpinner) views[2], (TextView) views[7], (EditText) views[8], (TextView) views[5], (EditText) views[6], (Spinner) views[10], (TextView) views[1]);
        this.sensorListener = new TraceConfigUpdater(this, 0);
        this.sensorChangeListener = new TracePropertyUpdater(this, 0);
        this.invertListener = new TraceConfigUpdater(this, 1);
        this.lineFormatListener = new TracePropertyUpdater(this, 1);
        this.thicknessListener = new TraceConfigUpdater(this, 2);
        this.paramListener = new TracePropertyUpdater(this, 2);
        this.labelListener = new TraceConfigUpdater(this, 3);
        this.rangeListener = new TracePropertyUpdater(this, 3);
        this.scaleListener = new TraceConfigUpdater(this, 4);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.visibleCheck.setTag((Object) null);
        this.colorPicker.setTag((Object) null);
        this.deleteButton.setTag((Object) null);
        this.enabledCheck.setTag((Object) null);
        this.typeSpinner.setTag((Object) null);
        this.dialogSpinner.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.maxInput.setTag((Object) null);
        this.minLabel.setTag((Object) null);
        this.minInput.setTag((Object) null);
        this.scaleSpinner.setTag((Object) null);
        this.scaleLabel.setTag((Object) null);
        this.setRootTag(root);
        this.toggleClickListener = new com.google.android.material.datepicker.C_2(this, 2, 1);
        this.colorClickListener = new com.google.android.material.datepicker.C_2(this, 1, 1);
        // Sets only bit 64 and requests a rebind, so the first pass attaches the listeners and
        // fills every view from the view model.
        this.invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        Integer colorValue;
        ARalmeTixConfigTrackViewModel currentValue;
        switch (sourceId) {
            case 1:
                // Despite its name, colorValue holds the trace position that is passed to
                // refreshAutoScale.
                colorValue = this.traceIndex;
                currentValue = this.viewModel;
                if (currentValue != null) {
                    currentValue.refreshAutoScale(colorValue);
                }
                break;
            case 2:
                Integer currentValue2 = this.traceIndex;
                ARalmeTixConfigTrackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The false argument is passed through unchanged to deleteTrace.
                    viewModel.deleteTrace(currentValue2, false);
                }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared under the same lock that the change handlers use, so a
        // bit set during this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer colorValue = this.traceIndex;
        String label = this.title;
        ARalmeTixConfigTrackViewModel viewModel = this.viewModel;
        boolean traceInverted = false;
        int labelVisibility = 0;
        boolean traceAutoScale = false;
        int traceLineFormat = 0;
        double traceMinimum = 0.0;
        int traceThickness = 0;
        double traceMaximum = 0.0;
        String traceColor = null;
        String paramName = null;
        List thicknessOptions = null;
        ArrayList lineFormatOptions = null;
        ArrayList lineFormatLabels = null;
        ArrayList traceLabels = null;
        ArrayList traceValues = null;
        // Mask 111 covers bits 1, 2, 4, 8, 32 and 64. When only bit 16 is set, for example, flags
        // is 16, 16 & 111 is 0, and the view model is not read at all; only the label update
        // further down runs.
        if ((flags & 111L) != 0L) {
            int position = binding.BindingBase.safeUnboxInt(colorValue);
            // Mask 105 is bits 1, 8, 32 and 64, so a change in the auto-scale states alone, with
            // flags equal to 1, recomputes the visibility of the range inputs.
            long autoScaleFlags = flags & 105L;
            if (autoScaleFlags != 0L) {
                androidx.lifecycle.K_2 autoScaleLiveData = null;
                if (viewModel != null) {
                    autoScaleLiveData = viewModel.autoScaleStates;
                }

                // Registration id 0 routes later changes of this LiveData to
                // onChangeAutoScaleStates through onFieldChange, which sets dirty bit 1 so mask
                // 105 matches on the next pass.
                this.updateRegistration(0, autoScaleLiveData);
                ArrayList autoScaleStates = null;
                if (autoScaleLiveData != null) {
                    autoScaleStates = (ArrayList) autoScaleLiveData.d();
                }

                boolean autoScale = binding.BindingBase.safeUnboxBoolean(autoScaleStates != null ? (Boolean) binding.BindingBase.getFromList(autoScaleStates, position) : null);
                if (autoScaleFlags != 0L) {
                    flags |= autoScale ? 256L : 128L;
                }

                // The range inputs are hidden while the trace scales automatically.
                labelVisibility = autoScale ? 8 : 0;
            }

            // Mask 106 leaves out bit 4, so a change in the trace lists alone, with flags equal to
            // 4, does not reload the option lists or the trace's own values.
            long traceFlags = flags & 106L;
            if (traceFlags != 0L && viewModel != null) {
                lineFormatOptions = viewModel.lineFormatOptions;
                thicknessOptions = viewModel.thicknessOptions;
                lineFormatLabels = viewModel.lineFormatLabels;
            }

            // Mask 110 adds bit 4 to mask 106, so the track and the trace lists are both read
            // whenever either one changes.
            if ((flags & 110L) != 0L) {
                androidx.lifecycle.K_2 trackLiveData = null;
                androidx.lifecycle.K_2 traceListsLiveData = null;
                if (viewModel != null) {
                    trackLiveData = viewModel.track;
                    traceListsLiveData = viewModel.traceLists;
                }

                // Ids 1 and 2 match the track and trace-list cases in onFieldChange, which set
                // dirty bits 2 and 4.
                this.updateRegistration(1, trackLiveData);
                this.updateRegistration(2, traceListsLiveData);
                ARalmeTixConfigTrack track = null;
                if (trackLiveData != null) {
                    track = (ARalmeTixConfigTrack) trackLiveData.d();
                }

                kotlin.Pair traceLists = null;
                if (traceListsLiveData != null) {
                    traceLists = (kotlin.Pair) traceListsLiveData.d();
                }

                List<ARalmeTixConfigTrace> traces = null;
                if (track != null) {
                    traces = track.getTraces();
                }

                if (traceLists != null) {
                    traceLabels = (ArrayList) traceLists.getSecond();
                    // The pair's first element becomes the value list and its second element
                    // becomes the label list for the dialog spinner.
                    traceValues = (ArrayList) traceLists.getFirst();
                }

                ARalmeTixConfigTrace trace = null;
                if (traces != null) {
                    trace = (ARalmeTixConfigTrace) binding.BindingBase.getFromList(traces, position);
                }

                // When flags is 4, 4 & 106 is 0, so the trace's stored values are not copied here
                // and the views under mask 106 keep what they already show.
                if (traceFlags != 0L && trace != null) {
                    traceInverted = trace.getInverted();
                    traceMinimum = trace.getMinimum();
                    traceAutoScale = trace.getAutoScale();
                    traceLineFormat = trace.getLineFormat();
                    traceThickness = trace.getThickness();
                    traceColor = trace.getColor();
                    traceMaximum = trace.getMaximum();
                }

                if (trace != null) {
                    trace.getLabel();
                    // paramName is taken whenever a trace exists, because the dialog spinner under
                    // mask 110 also refreshes on a trace-list change.
                    paramName = trace.getParamName();
                }
            }
        }

        long labelFlags = flags & 80L;
        // With no view model or no trace at the position, these adapters receive the defaults
        // declared above: false, 0, 0.0 and null.
        if ((flags & 106L) != 0L) {
            // The first check box shows the trace's auto-scale setting and the second shows
            // whether it is inverted.
            bindings.BindingAdapters.setChecked(this.visibleCheck, traceAutoScale);
            bindings.BindingAdapters.setColorPicker(this.colorPicker, traceColor, this.sensorChangeListener);
            bindings.BindingAdapters.setChecked(this.enabledCheck, traceInverted);
            forms.BindingAdapters.setSpinner(this.typeSpinner, lineFormatOptions, lineFormatLabels, traceLineFormat, this.lineFormatListener);
            forms.BindingAdapters.setDoubleValue(this.maxInput, traceMaximum);
            forms.BindingAdapters.setDoubleValue(this.minInput, traceMinimum);
            forms.BindingAdapters.setSpinner(this.scaleSpinner, thicknessOptions, null, traceThickness, this.scaleListener);
        }

        // Bit 64 is set only by invalidateAll, so the listeners are attached and the color picker
        // style resource is applied just on a full refresh, not on each data change.
        if ((flags & 64L) != 0L) {
            // This check box also carries a click listener in addition to the checked listener
            // attached on the next line.
            this.visibleCheck.setOnClickListener(this.colorClickListener);
            bindings.BindingAdapters.setCheckedListener(this.visibleCheck, this.sensorListener);
            styling.MathInterpolation.applyStyle(this.colorPicker, 2132017741);
            this.deleteButton.setOnClickListener(this.toggleClickListener);
            bindings.BindingAdapters.setCheckedListener(this.enabledCheck, this.invertListener);
            texts.BindingAdapters.bindListener(this.maxInput, this.labelListener);
            texts.BindingAdapters.bindListener(this.minInput, this.rangeListener);
        }

        if ((flags & 110L) != 0L) {
            // The selected item is matched by paramName against the value and label lists from the
            // view model's pair.
            texts.BindingAdapters.bindDialogSpinner(this.dialogSpinner, traceLabels, paramName, this.thicknessListener, this.paramListener, traceValues);
        }

        if ((flags & 105L) != 0L) {
            this.titleText.setVisibility(labelVisibility);
            this.maxInput.setVisibility(labelVisibility);
            this.minLabel.setVisibility(labelVisibility);
            this.minInput.setVisibility(labelVisibility);
        }

        // Mask 80 is bits 16 and 64, so the label text updates when the title changes or on a full
        // refresh.
        if (labelFlags != 0L) {
            texts.BindingAdapters.setText(this.scaleLabel, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bit 64 set by invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object observable, int fieldId, int residue) {
        // fieldId is the registration id passed to updateRegistration in executeBindings.
        switch (fieldId) {
            case 0:
                return this.onChangeAutoScaleStates((androidx.lifecycle.K_2) observable, residue);
            case 1:
                return this.onChangeTrack((androidx.lifecycle.I) observable, residue);
            case 2:
                return this.onChangeTraceLists((androidx.lifecycle.I) observable, residue);
            default:
                return false;
        }
    }

    private boolean onChangeAutoScaleStates(androidx.lifecycle.K_2 liveData, int residue) {
        boolean result = false;
        // Only a residue of 0 marks the binding dirty and returns true; any other residue returns
        // false and leaves the flags unchanged.
        if (residue == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            result = true;
        }

        return result;
    }

    private boolean onChangeTrack(androidx.lifecycle.I liveData, int residue) {
        boolean result = false;
        // Sets bit 2, which masks 106 and 110 contain, so the trace's values and the dialog
        // spinner refresh.
        if (residue == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            result = true;
        }

        return result;
    }

    private boolean onChangeTraceLists(androidx.lifecycle.I liveData, int residue) {
        boolean result = false;
        // Sets bit 4, which only mask 110 and the outer mask 111 contain.
        if (residue == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            result = true;
        }

        return result;
    }

    static {
        viewIndexMap.put(2131362063, 13);
        viewIndexMap.put(2131362857, 14);
        viewIndexMap.put(2131362863, 15);
        viewIndexMap.put(2131362855, 16);
        viewIndexMap.put(2131362853, 17);
        viewIndexMap.put(2131362859, 18);
        viewIndexMap.put(2131362869, 19);
        viewIndexMap.put(2131362861, 20);
    }

}
