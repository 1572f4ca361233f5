/*
 * Pushes a view model's parameter list, text-screen config (parameter name, high and low alarm
 * limits, and the color and background of the label, units and value styles) and save state into a
 * spinner, two alarm inputs, six color pickers and a progress bar. The parts that need refreshing
 * are kept as bits in mDirtyFlags. setData(), k() and the change handlers reached through o() set
 * those bits under the instance lock. c() takes a snapshot, clears the field and updates only the
 * view groups whose mask meets the snapshot. The constructor casts the view array into the widget
 * fields and ends with k(), so the first pass covers every group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.divider.MaterialDivider;
import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.ATextScreenConfigStyle;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ADialogSpinner;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import java.util.ArrayList;

import adapters.BindingAdapters;
import alarm.AlarmBindingAdapters;
import colorpicker.ColorBindingAdapters;
import app.alerts.handlers.SaveState;
import styles.StyleBindingAdapters;

public final class BoxesCellBinding extends BoxesCellState {

    /**
     * Its values, 11 to 29, are the array indices the private constructor casts for the layout's
     * other views, alongside 0 to 10 for the root ScrollView and the bound widgets.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * FieldListener instances carry indices 0 to 4 and ValueListener instances 0 to 3, so no class
     * and index pair repeats among the nine listeners.
     */
    public final BoxesCellFieldListener labelBackgroundListener = new BoxesCellFieldListener(this, 0);
    public final BoxesCellValueListener labelColorListener = new BoxesCellValueListener(this, 0);
    public final BoxesCellFieldListener alarmHighListener = new BoxesCellFieldListener(this, 1);
    public final BoxesCellValueListener alarmLowListener = new BoxesCellValueListener(this, 1);
    public final BoxesCellFieldListener paramNameListener = new BoxesCellFieldListener(this, 2);
    public final BoxesCellValueListener unitsBackgroundListener = new BoxesCellValueListener(this, 2);
    public final BoxesCellFieldListener unitsColorListener = new BoxesCellFieldListener(this, 3);
    public final BoxesCellValueListener valueBackgroundListener = new BoxesCellValueListener(this, 3);
    public final BoxesCellFieldListener valueColorListener = new BoxesCellFieldListener(this, 4);
    // bit 0: param items, bit 1: save state, bit 2: config, bit 4: full rebind
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_IDS = sparseintarray;
        sparseintarray.put(2131362063, 11);
        sparseintarray.put(2131362494, 12);
        sparseintarray.put(2131362498, 13);
        sparseintarray.put(2131362496, 14);
        sparseintarray.put(2131362491, 15);
        sparseintarray.put(2131362489, 16);
        sparseintarray.put(2131362493, 17);
        sparseintarray.put(2131362290, 18);
        sparseintarray.put(2131362293, 19);
        sparseintarray.put(2131362289, 20);
        sparseintarray.put(2131362292, 21);
        sparseintarray.put(2131362913, 22);
        sparseintarray.put(2131362917, 23);
        sparseintarray.put(2131362911, 24);
        sparseintarray.put(2131362915, 25);
        sparseintarray.put(2131362900, 26);
        sparseintarray.put(2131362903, 27);
        sparseintarray.put(2131362899, 28);
        sparseintarray.put(2131362902, 29);
    }

    public BoxesCellBinding(View view) {
        // The size 30 covers array indices 0 to 29, matching the highest index stored in VIEW_IDS.
        this(view, W.j_2.m(view, 30, null, VIEW_IDS));
    }

    private BoxesCellBinding(View view, Object[] arrayOfView) {
        super(null, view,
                (AColorPicker) arrayOfView[4],
                (AColorPicker) arrayOfView[5],
                (ProgressBar) arrayOfView[10],
                (EditText) arrayOfView[3],
                (EditText) arrayOfView[2],
                (ADialogSpinner) arrayOfView[1],
                (Button) arrayOfView[17],
                (AColorPicker) arrayOfView[8],
                (AColorPicker) arrayOfView[9],
                (AColorPicker) arrayOfView[6],
                (AColorPicker) arrayOfView[7]);

        // Every bit is set during construction; k() at the end replaces this with 0x10, which j()
        // still reports as pending.
        long flags = -1L;
        this.mDirtyFlags = flags;
        Guideline guideline = (Guideline) arrayOfView[11];
        TextView labelPickerColor = (TextView) arrayOfView[20];
        MaterialDivider labelsSection = (MaterialDivider) arrayOfView[18];
        TextView labelPickerSectionLabelColor = (TextView) arrayOfView[21];
        TextView labelPickerBackgroundSectionTitle = (TextView) arrayOfView[19];
        TextView labelColorsTitle = (TextView) arrayOfView[16];
        TextView labelLabel = (TextView) arrayOfView[15];
        MaterialDivider buttonsDivider = (MaterialDivider) arrayOfView[12];
        TextView toBottomSection = (TextView) arrayOfView[14];
        TextView toDown = (TextView) arrayOfView[13];
        TextView highAlarmLabel = (TextView) arrayOfView[28];
        MaterialDivider highAlarmValueAndColorSection = (MaterialDivider) arrayOfView[26];
        TextView lowAlarmLabel = (TextView) arrayOfView[29];
        TextView lowAlarmSectionTitle = (TextView) arrayOfView[27];
        TextView unitsBackgroundLabel = (TextView) arrayOfView[24];
        MaterialDivider valueStyleSection = (MaterialDivider) arrayOfView[22];
        TextView valueColorLabel = (TextView) arrayOfView[25];
        TextView valueColorSection = (TextView) arrayOfView[23];

        // Clears the tag of the root and of each bound widget once they are held in fields.
        this.labelBackgroundPicker.setTag(null);
        this.labelColorPicker.setTag(null);
        this.progressBar.setTag(null);
        ((ScrollView) arrayOfView[0]).setTag(null);
        this.alarmHighInput.setTag(null);
        this.alarmLowInput.setTag(null);
        this.paramNameSpinner.setTag(null);
        this.unitsBackgroundPicker.setTag(null);
        this.unitsColorPicker.setTag(null);
        this.valueBackgroundPicker.setTag(null);
        this.valueColorPicker.setTag(null);
        this.u(view);

        // k() leaves only bit 4, and every mask tested in c() contains bit 4, so the next pass
        // runs all data groups plus the one-time 0x10 styling block.
        this.k();

    }

    /** Binds the cell view model; bit 3 marks it dirty. */
    @Override
    public final void setData(ABoxesCellViewModel data) {
        // The field is written before bit 3 is raised, so the pass that follows reads the new
        // model. Bit 3 lies in 0x1d, 0x1c and 0x1a, so a new model refreshes every group except
        // the 0x10-only styling.
        this.viewModel = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        this.q();
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change arriving while views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so every group below uses the same model even if setData runs meanwhile. A
        // null model leaves every source null and every value null or 0.0.
        ABoxesCellViewModel viewModelCell = this.viewModel;

        int progressVisibility = 0;
        SaveState noSaveState = null;
        double alarmHigh;
        String unitsColor;
        ArrayList paramItems;
        String paramName;
        String valueBackground;
        String unitsBackground;
        String labelBackground;
        String valueColor;
        String labelColor;
        ArrayList paramValues;
        double alarmLow;

        // 0x1f covers bits 0 to 4. With none of them set, every value falls back to null or 0.0
        // and no view group below runs.
        if ((flags & 0x1fL) != 0L) {
            bindConfig:
            {
                // 0x1d means items, config, model or full rebind. Items and config are read
                // together because bindTexts needs the list and the selected parameter name in the
                // same call.
                if ((flags & 0x1dL) != 0L) {
                    androidx.lifecycle.K_2 itemsSource;
                    androidx.lifecycle.K_2 configSource;
                    if (viewModelCell != null) {
                        itemsSource = viewModelCell.paramItems;
                        configSource = viewModelCell.config;
                    } else {
                        itemsSource = null;
                        configSource = null;
                    }
                    // Slot 0 holds the items source and slot 2 the config source; o() turns events
                    // from slot 0 into bit 0x1 and from slot 2 into 0x4, so these numbers must
                    // stay in step with o().
                    w(0, itemsSource);
                    w(2, configSource);

                    A3.i_2 itemsHolder;
                    if (itemsSource != null) {
                        itemsHolder = (A3.i_2) itemsSource.d();
                    } else {
                        itemsHolder = null;
                    }

                    ATextScreenConfig config;
                    if (configSource != null) {
                        config = (ATextScreenConfig) configSource.d();
                    } else {
                        config = null;
                    }

                    // A null source or a null holder leaves both lists null, and bindTexts then
                    // receives nulls.
                    if (itemsHolder != null) {
                        paramItems = (ArrayList) itemsHolder.h;
                        paramValues = (ArrayList) itemsHolder.i;
                    } else {
                        paramValues = null;
                        paramItems = null;
                    }

                    paramName = config != null ? config.getParamName() : null;

                    // 0x1c means config, model or full rebind. An items-only change skips reading
                    // styles and alarms, since the view block that applies them tests the same
                    // mask.
                    if ((flags & 0x1cL) != 0L) {
                        ATextScreenConfigStyle labelStyle;
                        ATextScreenConfigStyle unitsStyle;
                        ATextScreenConfigStyle valueStyle;
                        if (config != null) {
                            unitsStyle = config.getUnitsStyle();
                            valueStyle = config.getValueStyle();
                            alarmHigh = config.getAlarmHigh();
                            labelStyle = config.getLabelStyle();
                            alarmLow = config.getAlarmLow();
                        } else {
                            unitsStyle = null;
                            valueStyle = null;
                            labelStyle = null;
                            // With no config, both alarm inputs are bound to 0.0.
                            alarmHigh = 0.0;
                            alarmLow = 0.0;
                        }

                        if (unitsStyle != null) {
                            unitsBackground = unitsStyle.getBackground();
                            unitsColor = unitsStyle.getColor();
                        } else {
                            unitsColor = null;
                            unitsBackground = null;
                        }

                        if (valueStyle != null) {
                            valueColor = valueStyle.getColor();
                            valueBackground = valueStyle.getBackground();
                        } else {
                            valueBackground = null;
                            valueColor = null;
                        }

                        if (labelStyle != null) {
                            labelColor = labelStyle.getColor();
                            labelBackground = labelStyle.getBackground();
                        } else {
                            labelBackground = null;
                            labelColor = null;
                        }
                        // Leaves the block here so the resets below do not overwrite the style and
                        // alarm values just read.
                        break bindConfig;
                    }
                    // Reached when 0x1d matched but 0x1c did not, which means bit 0 alone. For
                    // flags 0x1 all styles become null and both alarms 0.0, but only the bindTexts
                    // block at the end runs, so these values never reach a view.
                    unitsColor = null;
                    valueBackground = null;
                } else {
                    // Reached when, among bits 0 to 4, only bit 1 (save state) is set; of the view
                    // blocks below, only the progress bar is updated.
                    paramValues = null;
                    unitsColor = null;
                    paramItems = null;
                    paramName = null;
                    valueBackground = null;
                }
                unitsBackground = null;
                labelBackground = null;
                valueColor = null;
                labelColor = null;
                alarmHigh = 0.0;
                alarmLow = 0.0;
            }

            // 0x1a means save state, model or full rebind.
            long saveFlags = flags & 0x1aL;
            if (saveFlags != 0L) {
                b4.o saveState;
                if (viewModelCell != null) {
                    saveState = viewModelCell.saveState;
                } else {
                    saveState = null;
                }

                // Starts as saving and is lowered below unless the state is SaveState.SAVING.
                int saving = 1;
                // The finally clause resets n even if re-registering the state throws.
                this.n = true;
                try {
                    F0.u_2 transition = W.n_2.a_3;
                    // Slot 1 is touched only when the save-state instance changed. A null state
                    // calls a() on any existing entry. A different instance calls a() on the old
                    // entry and p() registers the new one. The same instance is left as it is.
                    if (saveState == null) {
                        W.o saveStateRef = this.d[1];
                        if (saveStateRef != null) {
                            saveStateRef.a();
                        }
                    } else {
                        W.o saveStateRef = this.d[1];
                        if (saveStateRef == null) {
                            p(1, saveState, transition);
                        } else if (saveStateRef.c != saveState) {
                            saveStateRef.a();
                            p(1, saveState, transition);
                        }
                    }
                } finally {
                    this.n = false;
                }

                // A null source makes the compared value null, which is not SAVING, so the bar
                // ends up hidden; only SaveState.SAVING keeps saving at 1.
                if ((saveState != null ? (SaveState) saveState.a.getValue() : noSaveState) != SaveState.SAVING) {
                    saving = 0;
                }

                if (saveFlags != 0L) {
                    flags |= saving != 0 ? 0x40L : 0x20L;
                }

                // 8 is View.GONE and the initial 0 is View.VISIBLE, so the bar shows only while
                // saving.
                if (saving == 0) {
                    progressVisibility = 8;
                }
            }
        } else {
            labelBackground = null;
            labelColor = null;
            unitsBackground = null;
            unitsColor = null;
            paramItems = null;
            paramName = null;
            paramValues = null;
            valueBackground = null;
            valueColor = null;
            alarmLow = 0.0;
            alarmHigh = 0.0;
        }

        // Runs only when bit 4 is in the snapshot, that is after the constructor or a later k().
        // Data changes never reapply these text appearances or rebind the alarm-input listeners.
        if ((flags & 0x10L) != 0L) {
            StyleBindingAdapters.setTextAppearance(this.labelBackgroundPicker, 2132017333);
            StyleBindingAdapters.setTextAppearance(this.labelColorPicker, 2132017335);
            BindingAdapters.bindListener(this.alarmHighInput, this.alarmHighListener);
            BindingAdapters.bindListener(this.alarmLowInput, this.alarmLowListener);
            StyleBindingAdapters.setTextAppearance(this.unitsBackgroundPicker, 2132017333);
            StyleBindingAdapters.setTextAppearance(this.unitsColorPicker, 2132017335);
            StyleBindingAdapters.setTextAppearance(this.valueBackgroundPicker, 2132017333);
            StyleBindingAdapters.setTextAppearance(this.valueColorPicker, 2132017335);
        }

        // Each picker receives both its current value and its listener on every pass, with null
        // strings when the config or style is missing.
        if ((flags & 0x1cL) != 0L) {
            ColorBindingAdapters.bindStyle(this.labelBackgroundPicker, labelBackground, this.labelBackgroundListener);
            ColorBindingAdapters.bindStyle(this.labelColorPicker, labelColor, this.labelColorListener);
            AlarmBindingAdapters.bindAlarm(this.alarmHighInput, alarmHigh);
            AlarmBindingAdapters.bindAlarm(this.alarmLowInput, alarmLow);
            ColorBindingAdapters.bindStyle(this.unitsBackgroundPicker, unitsBackground, this.unitsBackgroundListener);
            ColorBindingAdapters.bindStyle(this.unitsColorPicker, unitsColor, this.unitsColorListener);
            ColorBindingAdapters.bindStyle(this.valueBackgroundPicker, valueBackground, this.valueBackgroundListener);
            ColorBindingAdapters.bindStyle(this.valueColorPicker, valueColor, this.valueColorListener);
        }

        // Uses the same mask as the saving block, so the visibility applied here was always
        // computed in this pass.
        if ((flags & 0x1aL) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((flags & 0x1dL) != 0L) {
            BindingAdapters.bindTexts(this.paramNameSpinner,
                    paramItems
                    , paramName
                    , this.paramNameListener
                    , null
                    , paramValues
            );
        }
    }

    /**
     * Only ids 0, 1 and 2 are handled; any other id returns false and leaves the flags unchanged.
     * Each handler raises its bit only for operation 0 and returns true in that case alone.
     */
    @Override
    public final boolean o(Object object, int viewId, int operation) {
        boolean success;

        switch (viewId) {
            case 0:
                success = onChangeViewModelParamItems((androidx.lifecycle.K_2) object, operation);
                break;
            case 1:
                success = onChangeViewModelSaveState((b4.v_2) object, operation);
                break;
            case 2:
                success = onChangeViewModelConfig((androidx.lifecycle.I) object, operation);
                break;
            default:
                success = false;
        }

        return success;
    }

    /**
     * Bit 0x1 reaches only the spinner block: mask 0x1d contains it, while 0x1c and 0x1a do not.
     */
    private boolean onChangeViewModelParamItems(androidx.lifecycle.K_2 liveData, int mask) {
        switch (mask) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches only the progress bar, through mask 0x1a.
     */
    private boolean onChangeViewModelSaveState(b4.v_2 saveState, int mask) {
        switch (mask) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches both the spinner and the style and alarm blocks, through masks 0x1d and
     * 0x1c.
     */
    private boolean onChangeViewModelConfig(androidx.lifecycle.I config, int mask) {
        switch (mask) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

}
