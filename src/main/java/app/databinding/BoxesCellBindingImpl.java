package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.ui.AEditTextNumberPicker;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.WidgetBindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public final class BoxesCellBindingImpl extends BoxesCellBinding2 implements ChangeHandler {
    /**
     * Maps view ids to slots in the array built by mapBindings. These entries fill slots 6 to 10,
     * so every index must stay below the 11 slots requested in the constructor.
     */
    public static final SparseIntArray viewIdIndices;

    public final ViewCallbacks pickerCallback = new ViewCallbacks(this, 23);

    public final ViewCallbacks valueCallback = new ViewCallbacks(this, 25);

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
        // The slot count of 11 must cover every index used below, which runs from 0 to 10.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIdIndices));
    }

    private BoxesCellBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4], (AEditTextNumberPicker) bindings[3], (AEditTextNumberPicker) bindings[2], (TextView) bindings[1], (Button) bindings[5], (Button) bindings[10]);
        this.titleView.setTag(null);
        this.columnsPicker.setTag(null);
        this.rowsPicker.setTag(null);
        this.subtitleView.setTag(null);
        this.decrementButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings call refreshes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock. A change that arrives while binding runs sets
        // fresh bits and is handled on the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Double lowValue;

        ABoxesCellViewModel viewModel = this.mBoxesCellViewModel;
        long bits = dirty & 0xfL;
        boolean pickerClickable, lowAboveHigh;
        int visibility = 0;
        Double highValue;
        String formalName;
        if (bits != 0L) {

            // The parameter name is recomputed only on a full rebind or when bit 0x4 is set.
            // Changes to the alarm values alone do not repeat the list search.
            if ((dirty & 0xcL) != 0L && viewModel != null) {
                // Uses the first parameter whose name equals the configured name. A null list, no
                // match, or a null formal name all show "---". A null config is matched as a null
                // name.
                Iterable iterable = (ArrayList) viewModel.paramListLive.getValue();
                ALocalParameter parameter;
                if (iterable != null) {
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        Object item;
                        if (iterator.hasNext()) {
                            item = iterator.next();
                            String paramName = ((ALocalParameter) item).getParamName();
                            ATextScreenConfig config = (ATextScreenConfig) viewModel.configLive.getValue();
                            if (!Intrinsics.areEqual(paramName, config != null ? config.getParamName() : null)) {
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
            androidx.lifecycle.MutableLiveData alarmLow, alarmHigh;
            if (viewModel != null) {
                alarmLow = viewModel.alarmLowLive;
                alarmHigh = viewModel.alarmHighLive;
            } else {
                alarmLow = null;
                alarmHigh = null;
            }
            // Registration slots 0 and 1 are the fieldIds that onFieldChange turns into bits 0x1
            // (low) and 0x2 (high).
            updateLiveDataRegistration(0, alarmLow);
            updateLiveDataRegistration(1, alarmHigh);


            if (alarmLow != null) {
                lowValue = (Double) alarmLow.getValue();
            } else {
                lowValue = null;
            }
            if (alarmHigh != null) {
                highValue = (Double) alarmHigh.getValue();
            } else {
                highValue = null;
            }

            // A missing value counts as 0.0. For example, low 5.0 with high null gives 5.0 > 0.0,
            // so the warning shows. Equal values do not count as low above high.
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
            // Value 4 is View.INVISIBLE. The warning view keeps its space in the layout but is
            // hidden unless low exceeds high. The button is clickable only when it does not.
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
        if ((0xfL & dirty) != 0L) {
            this.subtitleView.setVisibility(visibility);
            this.decrementButton.setClickable(pickerClickable);
        }
        // The mask 0xe leaves out bit 0x1, so a change to the low value alone does not rebind the
        // high picker. Mask 0xd below does the same for the low picker.
        if ((0xeL & dirty) != 0x0L) {
            WidgetBindingAdapters.setValue(this.columnsPicker, highValue, this.pickerCallback);
        }
        if ((0xdL & dirty) != 0L) {
            WidgetBindingAdapters.setValue(this.rowsPicker, lowValue, this.valueCallback);
        }

        if ((dirty & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, formalName);
        }
    }

    /** Copies a picker's value into the view model: 23 the high alarm, 25 the low alarm. */
    @Override
    public final void onViewChanged(int sourceId) {
        ABoxesCellViewModel viewModel = this.mBoxesCellViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 23) {
            viewModel.alarmHighLive.setValue(WidgetBindingAdapters.getValue(this.columnsPicker));
        } else if (sourceId == 25) {
            viewModel.alarmLowLive.setValue(WidgetBindingAdapters.getValue(this.rowsPicker));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of adding to them. Bit 0x8 is
            // included in every mask used by executeBindings, so nothing is lost.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observed, int localFieldId) {
        androidx.lifecycle.MutableLiveData liveData;
        boolean changed;
        // fieldId 0 is the low alarm and maps to 0x1; fieldId 1 is the high alarm and maps to 0x2.
        // Any other fieldId, or a localFieldId other than 0, returns false and schedules nothing.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            liveData = (androidx.lifecycle.MutableLiveData) observed;
            changed = false;
            if (localFieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        liveData = (androidx.lifecycle.MutableLiveData) observed;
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
