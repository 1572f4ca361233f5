/*
 * Keeps a chart settings screen in step with ARalmeTixConfigViewModel through a bit mask of
 * pending work. o() sets 0x1, 0x2 or 0x4 for its local slots 0, 1 and 2, and k() sets 0x10. c()
 * takes and clears the mask under the object's lock, then refreshes only the view groups whose
 * mask overlaps it. Config values feed seven color pickers, three check boxes and three spinners,
 * and the save status drives the progress bar. The chart type drives the type spinner and decides
 * which range controls show, while onClick edits the config in place and then signals
 * tracksChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.alerts.handlers.SaveStatus;
import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.math.MathInterpolation;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigTrace;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the strip chart settings views to ARalmeTixConfigViewModel; onClick appends a default
 * track to the current config.
 */
public final class RalmeTixConfigBinding2 extends RalmeTixConfigBindingImpl implements ClickHandler {
    /**
     * Maps the layout ids of views that receive no bound values to binding slots 19 to 37. Slots 0
     * to 18 hold the root ScrollView and the bound views handed to the superclass, so the array
     * needs 38 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_tracks, 19);
        sparseIntArray.put(R.id.text_notes, 20);
        sparseIntArray.put(R.id.text_other, 21);
        sparseIntArray.put(R.id.picker_notes, 22);
        sparseIntArray.put(R.id.picker_text, 23);
        sparseIntArray.put(R.id.check_note_3, 24);
        sparseIntArray.put(R.id.check_note_2, 25);
        sparseIntArray.put(R.id.check_note_1, 26);
        sparseIntArray.put(R.id.check_field_3, 27);
        sparseIntArray.put(R.id.check_field_2, 28);
        sparseIntArray.put(R.id.check_field_1, 29);
        sparseIntArray.put(R.id.picker_axis, 30);
        sparseIntArray.put(R.id.picker_grid, 31);
        sparseIntArray.put(R.id.picker_output, 32);
        sparseIntArray.put(R.id.picker_background, 33);
        sparseIntArray.put(R.id.picker_no_output, 34);
        sparseIntArray.put(R.id.picker_chart, 35);
        sparseIntArray.put(R.id.picker_axis_text, 36);
        sparseIntArray.put(R.id.pricker_depth_on, 37);
    }
    /**
     * Fourteen listeners, seven of each class, with ids 0 to 6 appearing once per class, so an id
     * number alone does not name a listener. Each is created with the binding and handed to
     * exactly one view in c().
     */
    public final RalmeTixSettingsListener axisFontColorListener = new RalmeTixSettingsListener(this, 2);
    public final RalmeTixConfigListener backgroundColorListener = new RalmeTixConfigListener(this, 3);
    public final RalmeTixSettingsListener lineColorListener = new RalmeTixSettingsListener(this, 3);
    public final RalmeTixConfigListener offBottomColorListener = new RalmeTixConfigListener(this, 4);
    public final RalmeTixSettingsListener onBottomColorListener = new RalmeTixSettingsListener(this, 4);
    public final RalmeTixConfigListener notesBgColorListener = new RalmeTixConfigListener(this, 5);
    public final RalmeTixSettingsListener notesColorListener = new RalmeTixSettingsListener(this, 5);
    public final RalmeTixConfigListener notesFilterNotesListener = new RalmeTixConfigListener(this, 6);
    public final RalmeTixSettingsListener notesFilterSurveysListener = new RalmeTixSettingsListener(this, 6);
    public final RalmeTixConfigListener showNotesListener = new RalmeTixConfigListener(this, 0);
    public final RalmeTixSettingsListener typeListener = new RalmeTixSettingsListener(this, 0);
    public final RalmeTixConfigListener depthRangeListener = new RalmeTixConfigListener(this, 1);
    public final RalmeTixSettingsListener timeRangeListener = new RalmeTixSettingsListener(this, 1);
    public final RalmeTixConfigListener tracksListener = new RalmeTixConfigListener(this, 2);
    /**
     * Final, so it is assigned in the constructor; it is attached to the save button only in a
     * pass where bit 0x10 is set.
     */
    public final com.google.android.material.datepicker.C_2 onClickListener;

    public RalmeTixConfigBinding2(View root) {
        this(root, W.j_2.m(root, 38, null, sViewsWithIds));
    }

    private RalmeTixConfigBinding2(View root, Object[] bindings) {
        // Slots 1 to 18 are cast to the widgets the superclass stores, in the order its
        // constructor expects; slot 0 is the ScrollView root and is not passed on.
        super(null, root, (Button) bindings[17], (AColorPicker) bindings[9], (AColorPicker) bindings[7], (AColorPicker) bindings[8], (AColorPicker) bindings[11], (AColorPicker) bindings[10], (ProgressBar) bindings[18], (AColorPicker) bindings[16], (AColorPicker) bindings[15], (CheckBox) bindings[13], (CheckBox) bindings[14], (CheckBox) bindings[12], (Spinner) bindings[1], (Spinner) bindings[3], (TextView) bindings[2], (Spinner) bindings[5], (TextView) bindings[4], (Spinner) bindings[6]);

        // Tags of the root and all eighteen bound views are cleared after the superclass has
        // stored them.
        this.saveButton.setTag(null);
        this.trackColorPicker.setTag(null);
        this.backgroundColorPicker.setTag(null);
        this.gridColorPicker.setTag(null);
        this.offBottomColorPicker.setTag(null);
        this.axisColorPicker.setTag(null);
        this.progressBar.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.notesBgColorPicker.setTag(null);
        this.pickerExtra.setTag(null);
        this.filterNotesCheck.setTag(null);
        this.showTitlesCheck.setTag(null);
        this.showNotesCheck.setTag(null);
        this.typeSpinner.setTag(null);
        this.depthRangeSpinner.setTag(null);
        this.depthLabel.setTag(null);
        this.orderSpinner.setTag(null);
        this.visibleLabel.setTag(null);
        this.visibleTracksSpinner.setTag(null);
        u(root);
        this.onClickListener = new com.google.android.material.datepicker.C_2(this, 1, 1);
        // Comes after onClickListener is assigned, so a pass triggered from here finds that field
        // set.
        k();
    }

    // Appends a new track holding one default trace to the current config
    @Override
    public final void onClick(int sourceId) {
        // Nothing happens without a view model; with one, tracksChanged is signalled with TRUE
        // even when the config value is null and no track was added.
        ARalmeTixConfigViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ARalmeTixConfig config = (ARalmeTixConfig) viewModel.configView.d();
            if (config != null) {
                // The current list is read first, and the config's list is then replaced by what
                // D0 returns for the old list and the new track.
                List<ARalmeTixConfigTrack> tracks = config.getTracks();
                List traces = I0.z_2.K(new ARalmeTixConfigTrace("", "", "", false, false, 1, 0, true, 100.0, "",
                        1, false, "#FFFFFF", "", 0.0, false, "", "", 0, 0, null, null));
                // The config object read from configView is changed in place, and nothing is
                // written back to configView.
                config.setTracks(B3.l_2.D0(tracks,
                        I0.z_2.K(new ARalmeTixConfigTrack("", "", "", false, false, false, "", "#000000",
                        1000.0, 0.01, "", false, false, 0, "Linear", 0, "#FFFFFF", true, "", "", "", traces))));
            }
            viewModel.tracksChanged.j(Boolean.TRUE);
        }
    }

    /**
     * 0x10 is the full-pass bit: it lies inside every group mask in c() (0x19, 0x1a, 0x1c) and
     * alone gates the one-time listener and title setup.
     */
    @Override
    public final void k() {
        synchronized(this) {
                this.mDirtyFlags = 0x10L;
        }
        q();
    }

    /**
     * Reports pending work while any bit remains, reading under the same lock the writers use.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        // Each local slot maps to one bit: 0 (configView) to 0x1, 1 (scaleView) to 0x2, 2
        // (typeState) to 0x4, matching the slot numbers c() passes to w(). Any other slot, or a
        // fieldId other than 0, returns false and sets nothing.
        switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        case 2 :
            if (fieldId == 0) {
                synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // The mask is copied and reset in one locked step, so bits set by o() during the pass stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ARalmeTixConfigViewModel viewModel = this.viewModel;
        // Every value starts null, false or zero and stays so when its group is skipped; each is
        // applied only under the same mask that reads it.
        List viewModelRangeOptions = null;
        ArrayList viewModelTimeOptions = null;
        ArrayList viewModelDepthOptions = null;
        ArrayList viewModelTypeOptions = null;
        String axisFontColor = null;
        String backgroundColor = null;
        String lineColor = null;
        String offBottomColor = null;
        String onBottomColor = null;
        String notesBgColor = null;
        String notesColor = null;
        boolean notesFilterNotes = false;
        boolean notesFilterSurveys = false;
        boolean showNotes = false;
        float depthRange = 0.0F;
        long timeRange = 0L;
        int visibleTracks = 0;
        int progressBarVisibility = 0;
        int depthVisibility = 0;
        ARalmeTixConfigType type = null;
        boolean typeIsTime = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a full pass or a configView change. Example: a lone scaleView change
            // gives dirtyFlags 0x2, and 0x2 & 0x19 is 0, so config fields are neither read nor
            // applied. Meanwhile 0x2 & 0x1a is nonzero, so the progress bar group still runs.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.K_2 configView = null;
                if (viewModel != null) {
                    // read viewModel.rangeOptions
                    viewModelRangeOptions = viewModel.rangeOptions;
                    // read viewModel.configView
                    configView = viewModel.configView;
                    // read viewModel.timeOptions
                    viewModelTimeOptions = viewModel.timeOptions;
                    // read viewModel.depthOptions
                    viewModelDepthOptions = viewModel.depthOptions;
                }
                w(0, configView);
                ARalmeTixConfig config = null;
                if (configView != null) {
                    // read viewModel.configView.getValue()
                    config = (ARalmeTixConfig) configView.d();
                }
                // A null config, or a null view model, leaves colors null and flags false, and
                // these defaults are still pushed to the pickers, check boxes and spinners below.
                if (config != null) {
                    axisFontColor = config.getAxisFontColor();
                    showNotes = config.getShowNotes();
                    notesFilterSurveys = config.getNotesFilterSurveys();
                    timeRange = config.getTimeRange();
                    depthRange = config.getDepthRange();
                    onBottomColor = config.getOnBottomColor();
                    notesBgColor = config.getNotesBgColor();
                    backgroundColor = config.getBackgroundColor();
                    offBottomColor = config.getOffBottomColor();
                    notesColor = config.getNotesColor();
                    lineColor = config.getLineColor();
                    visibleTracks = config.getVisibleTracks();
                    notesFilterNotes = config.getNotesFilterNotes();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.K_2 viewModelScaleView = null;
                if (viewModel != null) {
                    // read viewModel.scaleView
                    viewModelScaleView = viewModel.scaleView;
                }
                w(1, viewModelScaleView);
                // read viewModel.scaleView.getValue() == SaveStatus.SAVING
                boolean saving = (viewModelScaleView != null ? (SaveStatus) viewModelScaleView.d() : null) == SaveStatus.SAVING;
                // A null scaleView or a null status compares unequal to SAVING, so the bar is
                // GONE.
                if (saving) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read viewModel.scaleView.getValue() == SaveStatus.SAVING ? android.view.View.VISIBLE : android.view.View.GONE
                progressBarVisibility = saving ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.K_2 viewModelTypeState = null;
                if (viewModel != null) {
                    // read viewModel.typeOptions
                    viewModelTypeOptions = viewModel.typeOptions;
                    // read viewModel.typeState
                    viewModelTypeState = viewModel.typeState;
                }
                w(2, viewModelTypeState);
                if (viewModelTypeState != null) {
                    // read viewModel.typeState.getValue()
                    type = (ARalmeTixConfigType) viewModelTypeState.d();
                }
                // The type is compared by identity against enum constants; a null type matches
                // neither, leaving the depth controls INVISIBLE and, below, the time controls
                // INVISIBLE too.
                typeIsTime = type == ARalmeTixConfigType.TIME;
                boolean typeIsDepth = type == ARalmeTixConfigType.DEPTH;
                if (typeIsTime) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (typeIsDepth) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewModel.typeState.getValue() == ARalmeTixConfigType.DEPTH ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                depthVisibility = typeIsDepth ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // the time range applies to TIME and DEPTH_TIME charts
        boolean showTimeRange = (dirtyFlags & 0x20L) != 0 && type == ARalmeTixConfigType.DEPTH_TIME;
        // Worked cases when the type group runs: TIME gives time VISIBLE and depth INVISIBLE, and
        // DEPTH gives depth VISIBLE and time INVISIBLE. DEPTH_TIME fails typeIsTime, gets bit 0x20
        // and passes the check above, so time is VISIBLE and depth INVISIBLE. INVISIBLE keeps the
        // hidden controls' layout space, unlike the GONE used for the progress bar.
        int timeVisibility = 0;
        // Computed under the same 0x1c mask as the block that applies it.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (typeIsTime) {
                showTimeRange = true;
            }
            if (showTimeRange) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            timeVisibility = showTimeRange ? View.VISIBLE : View.INVISIBLE;
        }

        // Runs only on a full pass and installs the save button listener, picker titles and check
        // box listeners. None of these depend on view-model values, so a field change does not
        // reinstall them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(onClickListener);
            MathInterpolation.setTitleRes(this.trackColorPicker, 2132017706);
            MathInterpolation.setTitleRes(this.backgroundColorPicker, 2132017707);
            MathInterpolation.setTitleRes(this.gridColorPicker, 2132017714);
            MathInterpolation.setTitleRes(this.offBottomColorPicker, 2132017717);
            MathInterpolation.setTitleRes(this.axisColorPicker, 2132017718);
            MathInterpolation.setTitleRes(this.notesBgColorPicker, 2132017708);
            MathInterpolation.setTitleRes(this.pickerExtra, 2132017716);
            BindingAdapters.setCheckedListener(this.filterNotesCheck, notesFilterNotesListener);
            BindingAdapters.setCheckedListener(this.showTitlesCheck, notesFilterSurveysListener);
            BindingAdapters.setCheckedListener(this.showNotesCheck, showNotesListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each picker gets its value and its listener together on every config pass; the check
            // boxes got their listeners only in the 0x10 block and here receive only their checked
            // state.
            BindingAdapters.setColor(this.trackColorPicker, axisFontColor, axisFontColorListener);
            BindingAdapters.setColor(this.backgroundColorPicker, backgroundColor, backgroundColorListener);
            BindingAdapters.setColor(this.gridColorPicker, lineColor, lineColorListener);
            BindingAdapters.setColor(this.offBottomColorPicker, offBottomColor, offBottomColorListener);
            BindingAdapters.setColor(this.axisColorPicker, onBottomColor, onBottomColorListener);
            BindingAdapters.setColor(this.notesBgColorPicker, notesBgColor, notesBgColorListener);
            BindingAdapters.setColor(this.pickerExtra, notesColor, notesColorListener);
            BindingAdapters.setChecked(this.filterNotesCheck, notesFilterNotes);
            BindingAdapters.setChecked(this.showTitlesCheck, notesFilterSurveys);
            BindingAdapters.setChecked(this.showNotesCheck, showNotes);
            // Each spinner gets its options list from the view model, the config's current value
            // and its listener; depth uses a float, time a long and visible tracks an int.
            app.spinner.BindingAdapters.setFloatSelection(this.depthRangeSpinner, viewModelDepthOptions, depthRange, depthRangeListener);
            app.spinner.BindingAdapters.setLongSelection(this.orderSpinner, viewModelTimeOptions, timeRange, timeRangeListener);
            app.spinner.BindingAdapters.setIntSelection(this.visibleTracksSpinner, viewModelRangeOptions, visibleTracks, tracksListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The type spinner and both label and spinner pairs update together, so each label
            // gets the same visibility as its spinner.
            app.spinner.BindingAdapters.setTypeSelection(this.typeSpinner, viewModelTypeOptions, type, typeListener);
            this.depthRangeSpinner.setVisibility(depthVisibility);
            this.depthLabel.setVisibility(depthVisibility);
            this.orderSpinner.setVisibility(timeVisibility);
            this.visibleLabel.setVisibility(timeVisibility);
        }
    }
}
