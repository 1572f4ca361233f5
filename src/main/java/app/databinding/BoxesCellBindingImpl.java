/*
 * Binds an alarm-threshold cell to ABoxesCellViewModel by observing the low and high alarm
 * LiveData, showing the matching parameter's formal name and feeding each alarm value into its
 * number picker. onFieldChange records each change as a bit in dirtyFlags. A later executeBindings
 * clears those bits and refreshes only the views whose mask overlaps them. invalidateAll, called
 * from the constructor, sets the full-rebind bit, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.ui.AEditTextNumberPicker;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import lang.Checks;
import listeners.IconTintSetter;
import pickeradapters.PickerBindings;
import pickeradapters.ValueCallback;
import viewadapters.BindingAdapters;

public final class BoxesCellBindingImpl extends BoxesCellBinding2 {
    /**
     * Maps view IDs to slots 6 to 10 of the 11-element bindings array that the constructor reads.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * Handed to the high-alarm picker in executeBindings.
     */
    public final IconTintSetter pickerCallback = new IconTintSetter(this, 23);

    /**
     * Handed to the low-alarm picker in executeBindings.
     */
    public final ValueCallback valueCallback = new ValueCallback(this, 25);

    // 0x1: low alarm value changed, 0x2: high alarm value changed, 0x8: full rebind
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(2131361910, 6);
        viewIdIndices.put(2131361909, 7);
        viewIdIndices.put(2131361907, 8);
        viewIdIndices.put(2131361905, 9);
        viewIdIndices.put(2131361978, 10);
    }

    public BoxesCellBindingImpl(View root) {
        this(root, ViewBinding.mapBindings(root, 11, null, viewIdIndices));
    }

    private BoxesCellBindingImpl(View root, Object[] bindings) {
        // Passes the views in slots 4, 3, 2, 1, 5 and 10 to the superclass; slot 10 is one of
        // those located through viewIdIndices.
        super(null, root, (TextView) bindings[4], (AEditTextNumberPicker) bindings[3], (AEditTextNumberPicker) bindings[2], (TextView) bindings[1], (Button) bindings[5], (Button) bindings[10]);
        TextView titleView = (TextView) bindings[4];
        AEditTextNumberPicker columnsPicker = (AEditTextNumberPicker) bindings[3];
        TextView labelView = (TextView) bindings[9];
        AEditTextNumberPicker rowsPicker = (AEditTextNumberPicker) bindings[2];
        TextView descriptionView = (TextView) bindings[8];
        TextView subtitleView = (TextView) bindings[1];
        TextView dividerView = (TextView) bindings[7];
        TextView footerView = (TextView) bindings[6];
        // Clears the tags on the bound views and the root layout once mapping is done.
        titleView.setTag(null);
        columnsPicker.setTag(null);
        rowsPicker.setTag(null);
        subtitleView.setTag(null);
        this.decrementButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear the flags under the lock, so a change reported while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Double lowValue;

        ABoxesCellViewModel viewModel = this.viewModel;
        long bits = dirty & 0xfL;
        boolean pickerClickable, lowAboveHigh;
        int visibility = 0;
        Double highValue;
        String formalName;
        if (bits != 0L) {

            // The name lookup runs only for the full-rebind bit or 0x4; with no view model,
            // formalName stays null and the text is set to null.
            if ((dirty & 0xcL) != 0L && viewModel != null) {
                // Takes the first parameter whose name equals the config's parameter name; a null
                // list, no match or a null formal name all yield the placeholder "---".
                Iterable iterable = (ArrayList) viewModel.paramListLive.getValue();
                ALocalParameter parameter;
                if (iterable != null) {
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        Object item;
                        if (iterator.hasNext()) {
                            item = iterator.next();
                            String paramName = ((ALocalParameter) item).getParamName();
                            ATextScreenConfig config = (ATextScreenConfig) viewModel.configLive.d();
                            if (!Checks.areEqual(paramName, config != null ? config.getParamName() : null)) {
                                continue;
                            }
                        } else {
                            item = null;
                        }
                        parameter = (ALocalParameter) item;
                        break;
                    }
                } else {
                    parameter = null;
                }
                if (parameter != null) {
                    formalName = parameter.getFormalName();
                    if (formalName == null) {
                        formalName = "---";
                    }
                } else {
                    formalName = "---";
                }
            } else {
                formalName = null;
            }
            androidx.lifecycle.K_2 alarmLow, alarmHigh;
            if (viewModel != null) {
                alarmLow = viewModel.alarmLowLive;
                alarmHigh = viewModel.alarmHighLive;
            } else {
                alarmLow = null;
                alarmHigh = null;
            }
            // Registers the alarm LiveData as local fields 0 and 1, which is how onFieldChange
            // later receives fieldId 0 for low and 1 for high.
            updateRegistration(0, alarmLow);
            updateRegistration(1, alarmHigh);


            if (alarmLow != null) {
                lowValue = (Double) alarmLow.d();
            } else {
                lowValue = null;
            }
            if (alarmHigh != null) {
                highValue = (Double) alarmHigh.d();
            } else {
                highValue = null;
            }

            // Null alarm values count as 0.0: low 5.0 with high null gives 5.0 > 0.0, so
            // lowAboveHigh is true; low 2.0 with high 8.0, or two equal values, give false.
            if ((lowValue == null ? 0.0 : lowValue) > (highValue == null ? 0.0 : highValue)) {
                lowAboveHigh = true;
            } else {
                lowAboveHigh = false;
            }

            if (bits != 0L) {
                if (lowAboveHigh) {
                    dirty |= 160L;
                } else {
                    dirty |= 80L;
                }
            }
            // Visibility stays 0 (View.VISIBLE) and the button is not clickable only when low
            // exceeds high; otherwise the view becomes 4 (View.INVISIBLE) and the button is
            // clickable.
            if (!lowAboveHigh) {
                visibility = 4;
            }
            pickerClickable = !lowAboveHigh;
        } else {
            pickerClickable = false;
            formalName = null;
            highValue = null;
            lowValue = null;
        }
        // Each mask lists the bits that affect that view: a low-alarm change (0x1) matches only
        // 0xf and 0xd, so visibility, clickability and the low picker refresh while the high
        // picker and name are left alone.
        if ((0xfL & dirty) != 0L) {
            this.textView3.setVisibility(visibility);
            this.decrementButton.setClickable(pickerClickable);
        }
        if ((0xeL & dirty) != 0x0L) {
            PickerBindings.bindValue(this.tempValuePicker, highValue, this.pickerCallback);
        }
        if ((0xdL & dirty) != 0L) {
            PickerBindings.bindValue(this.valuePicker, lowValue, this.valueCallback);
        }

        if ((dirty & 0xcL) != 0L) {
            BindingAdapters.setText(this.textView1, formalName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings.
            this.dirtyFlags = 0x8L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(Object observed, int fieldId, int localFieldId) {
        androidx.lifecycle.K_2 liveData;
        boolean changed;
        // fieldId 0 is the low alarm and 1 the high alarm; any other id, or a localFieldId other
        // than 0, leaves the flags untouched and returns false.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            liveData = (androidx.lifecycle.K_2) observed;
            changed = false;
            if (localFieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        liveData = (androidx.lifecycle.K_2) observed;
        changed = false;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
