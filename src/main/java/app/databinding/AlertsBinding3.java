/*
 * Keeps the alert settings views in step with an AAlertsViewModel and sends user input back
 * through listeners. Each of the nine observed model values owns one bit in dirtyFlags, which o()
 * sets when that value reports a change, while setViewModel() and k() set their own bits. c()
 * takes and clears the flags under the lock, re-reads only the values whose bits are set and
 * writes them to the views. Inside c(), derived bits above 0x400 chain the visibility of
 * valueLayout onto parameterPosition, the allowable operations and the operation names. The
 * checkbox, text and spinner listeners are attached on a pass that carries bit 0x400, as after
 * k().
 */
package app.databinding;

import app.binding.BindingAdapters;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.data.AAllowableOperation;
import com.belvilin.rigvision.data.AAllowableOperationsItem;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.List;

public final class AlertsBinding3 extends AlertsBinding2 {
    /**
     * Maps seven integer keys to slots 14 through 20 of the 21-slot bindings array built by the
     * public constructor; of those slots only 20 is passed to the superclass.
     */
    public static final SparseIntArray sIncludedViews;
    /**
     * Each of the four input listeners is built with this binding and an index; c() attaches
     * noteTextListener to noteEdit and titleTextListener to titleEdit as text watchers, and
     * typeSpinnerListener to typeSpinner and prioritySpinnerListener to prioritySpinner as
     * item-selected listeners.
     */
    public final AlertsFieldListener noteTextListener = new AlertsFieldListener(this, 0);
    public final AlertsSelectionListener titleTextListener = new AlertsSelectionListener(this, 0);
    public final AlertsFieldListener typeSpinnerListener = new AlertsFieldListener(this, 1);
    public final AlertsSelectionListener prioritySpinnerListener = new AlertsSelectionListener(this, 1);
    /**
     * Pending-change bits that c() reads and clears; every read and write of this field is made
     * under synchronized (this).
     */
    public long dirtyFlags;
    /**
     * Checked-change callbacks with ids 2 and 1; c() attaches mCallback2 to showNotesBox and
     * mCallback3 to filterNotesBox.
     */
    public final callback.CheckedChangeListener mCallback3;
    public final callback.CheckedChangeListener mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        sparseIntArray.put(2131362809, 14);
        sparseIntArray.put(2131362804, 15);
        sparseIntArray.put(2131362807, 16);
        sparseIntArray.put(2131361995, 17);
        sparseIntArray.put(2131361993, 18);
        sparseIntArray.put(2131362153, 19);
        sparseIntArray.put(2131362758, 20);
    }

    public AlertsBinding3(View view) {
        // The array has 21 slots because 20 is the highest index used by sIncludedViews and by the
        // private constructor.
        this(view, W.j_2.m(view, 21, null, sIncludedViews));
    }

    private AlertsBinding3(View view, Object[] bindings) {
        // Slots 0 to 13 and slot 20 become the superclass view fields; slots 14 to 19 are filled
        // through sIncludedViews but not passed on.
        super(null, view, (CheckBox) bindings[3], (CheckBox) bindings[5], (ConstraintLayout) bindings[0],
                (EditText) bindings[7], (EditText) bindings[9], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[11], (Spinner) bindings[13], (Spinner) bindings[1],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[20],
                (TextView) bindings[10], (TextView) bindings[8]);
        // All bits are set while the views are prepared; k() at the end narrows this to 0x400
        // alone.
        this.dirtyFlags = -1L;
        ((CheckBox) bindings[3]).setTag(null);
        ((CheckBox) bindings[5]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((EditText) bindings[7]).setTag(null);
        ((EditText) bindings[9]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[11]).setTag(null);
        ((Spinner) bindings[13]).setTag(null);
        ((Spinner) bindings[1]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((TextView) bindings[12]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((TextView) bindings[8]).setTag(null);
        u(view);
        // Both callbacks are assigned before k() runs, and c() reads them on any pass where bit
        // 0x400 is set.
        this.mCallback3 = new callback.CheckedChangeListener(this, 2);
        this.mCallback2 = new callback.CheckedChangeListener(this, 1);
        k();
    }

    // Flag bits 0x1-0x100 mark changed live data of the view model, 0x200 a new view model
    // and 0x400 the first binding, when the listeners are attached
    @Override
    public final void c() {
        long dirty;
        // The flags are copied and cleared in one locked step, so a bit that o() or setViewModel()
        // sets after this point stays pending for the next pass instead of being wiped when this
        // one ends.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AAlertsViewModel model = this.viewModel;
        // size stays 0 when the model, its live data, the pair, the item or the list is null,
        // which makes multipleOperations false below.
        int size = 0;
        MutableLiveData operationsData = null;
        boolean hasSpeakerTag;
        String favoritesTitleValue;
        int ruleSpinnerLayoutVisibility;
        boolean tagChecked;
        AAllowableOperationsItem operationsItem;
        String operationText;
        int ruleSpinnerPosition;
        int operationsVisibility;
        boolean showTagsChecked;
        ArrayList speakerTagList;
        List<AAllowableOperation> allowableOperations;
        String ruleValue;
        int speakerTagPosition;
        kotlin.Pair operationsResult;
        K_2 ruleItemsData;
        ArrayList ruleItems;
        // When none of the eleven bits of 0x7ff is set, every local takes its default in the else
        // branch, and since each later mask tests those bits or bits derived from them, no view is
        // written.
        if ((0x7ffL & dirty) != 0L) {
            // Mask 0x601 is the allowable-operations bit plus the new-model and first-binding
            // bits; each value below follows the same pattern, such as 0x602 for operationNames
            // and 0x680 for the value text.
            long operationsDirty = dirty & 0x601L;
            if (operationsDirty != 0L) {
                if (model != null) {
                    operationsData = model.allowableOpsLabel;
                } else {
                    operationsData = null;
                }
                // The index passed to w matches the case in o() that marks this value's bit, here
                // 0 for bit 0x1; indexes 1 to 8 below pair with bits 0x2 to 0x100 in the same
                // order.
                w(0, operationsData);
                if (operationsData != null) {
                    operationsResult = (kotlin.Pair) operationsData.getValue();
                } else {
                    operationsResult = null;
                }
                if (operationsResult != null) {
                    operationsItem = (AAllowableOperationsItem) operationsResult.getFirst();
                } else {
                    operationsItem = null;
                }
                if (operationsItem != null) {
                    allowableOperations = operationsItem.getAllowableOperations();
                } else {
                    allowableOperations = null;
                }
                AAllowableOperation operation;
                if (allowableOperations != null) {
                    operation = (AAllowableOperation) W.j_2.h(allowableOperations, 0);
                    size = allowableOperations.size();
                } else {
                    operation = null;
                }
                if (operation != null) {
                    operationText = operation.getText();
                } else {
                    operationText = null;
                }
                boolean multipleOperations = size > 1;
                if (operationsDirty != 0L) {
                    dirty |= multipleOperations ? 16384L : 8192L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: a list of three operations gives size 3
                // and shows the group written under mask 0x601, while a list of one, an empty list
                // or a null list hides it.
                operationsVisibility = multipleOperations ? 0 : 8;
            } else {
                operationsData = null;
                operationsResult = null;
                operationsItem = null;
                allowableOperations = null;
                operationText = null;
                operationsVisibility = 0;
            }
            long ruleItemsDirty = dirty & 0x602L;
            if (ruleItemsDirty != 0L) {
                if (model != null) {
                    ruleItemsData = model.operationNames;
                } else {
                    ruleItemsData = null;
                }
                w(1, ruleItemsData);
                if (ruleItemsData != null) {
                    ruleItems = (ArrayList) ruleItemsData.d();
                } else {
                    ruleItems = null;
                }
                boolean hasRuleItems = ruleItems != null;
                if (ruleItemsDirty != 0L) {
                    dirty |= hasRuleItems ? 1048576L : 524288L;
                }
                // ruleLayout is shown whenever operationNames holds a non-null list, even an empty
                // one, and hidden when that value is null.
                ruleSpinnerLayoutVisibility = hasRuleItems ? 0 : 8;
            } else {
                ruleItemsData = null;
                ruleItems = null;
                ruleSpinnerLayoutVisibility = 0;
            }
            if ((dirty & 0x604L) != 0L) {
                MutableLiveData selectionData = model != null ? model.getOperationPosition() : null;
                w(2, selectionData);
                // safeUnbox turns a null Integer into 0, so a missing model or an unset
                // operationPosition passes position 0 to typeSpinner.
                ruleSpinnerPosition = androidx.databinding.ViewDataBinding.safeUnbox(selectionData != null ? (Integer) selectionData.getValue() : null);
            } else {
                ruleSpinnerPosition = 0;
            }
            if ((dirty & 0x608L) != 0L) {
                MutableLiveData checkedData = model != null ? model.firstCriteriaEnabled : null;
                w(3, checkedData);
                // A null Boolean unboxes to false, which leaves showNotesBox unchecked.
                showTagsChecked = androidx.databinding.ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            } else {
                showTagsChecked = false;
            }
            if ((dirty & 0x610L) != 0L) {
                K_2 itemsData = model != null ? model.parameterNames : null;
                w(4, itemsData);
                if (itemsData != null) {
                    speakerTagList = (ArrayList) itemsData.d();
                } else {
                    speakerTagList = null;
                }
            } else {
                speakerTagList = null;
            }
            if ((dirty & 0x620L) != 0L) {
                MutableLiveData checkedData = model != null ? model.secondCriteriaEnabled : null;
                w(5, checkedData);
                tagChecked = androidx.databinding.ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            } else {
                tagChecked = false;
            }
            if ((dirty & 0x640L) != 0L) {
                K_2 textData = model != null ? model.getSecondValueText() : null;
                w(6, textData);
                if (textData != null) {
                    ruleValue = (String) textData.d();
                } else {
                    ruleValue = null;
                }
            } else {
                ruleValue = null;
            }
            if ((dirty & 0x680L) != 0L) {
                K_2 textData = model != null ? model.getValueText() : null;
                w(7, textData);
                if (textData != null) {
                    favoritesTitleValue = (String) textData.d();
                } else {
                    favoritesTitleValue = null;
                }
            } else {
                favoritesTitleValue = null;
            }
            // parameterPosition is read under 0x703 rather than 0x700 because its non-zero test
            // also feeds the valueLayout decision, which has to be redone when the operations
            // (0x1) or the operation names (0x2) change.
            long selectionDirty = dirty & 0x703L;
            if (selectionDirty != 0L) {
                MutableLiveData selectionData = model != null ? model.parameterPosition : null;
                w(8, selectionData);
                speakerTagPosition = androidx.databinding.ViewDataBinding.safeUnbox(selectionData != null ? (Integer) selectionData.getValue() : null);
                // Example: position 2 gives hasSpeakerTag true and sets derived bit 0x10000;
                // position 0, or a null value unboxed to 0, sets 0x8000 instead.
                hasSpeakerTag = speakerTagPosition != 0;
                if (selectionDirty != 0L) {
                    dirty |= hasSpeakerTag ? 0x10000L : 0x8000L;
                }
            } else {
                hasSpeakerTag = false;
                speakerTagPosition = 0;
            }
        } else {
            favoritesTitleValue = null;
            operationText = null;
            ruleValue = null;
            speakerTagList = null;
            ruleItems = null;
            ruleItemsData = null;
            operationsResult = null;
            operationsItem = null;
            allowableOperations = null;
            tagChecked = false;
            showTagsChecked = false;
            speakerTagPosition = 0;
            operationsVisibility = 0;
            ruleSpinnerLayoutVisibility = 0;
            ruleSpinnerPosition = 0;
            hasSpeakerTag = false;
        }
        int operationsLayoutVisibility = 0;
        boolean hasOperations;
        // Reached only when hasSpeakerTag set 0x10000 in this pass. If 0x601 was clear, the first
        // block left operationsData, operationsResult and operationsItem null, so they are fetched
        // again here to test whether the allowable-operations list is non-null.
        if ((dirty & 0x10000L) != 0L) {
            if (model != null) {
                operationsData = model.allowableOpsLabel;
            }
            w(0, operationsData);
            if (operationsData != null) {
                operationsResult = (kotlin.Pair) operationsData.getValue();
            }
            if (operationsResult != null) {
                operationsItem = (AAllowableOperationsItem) operationsResult.getFirst();
            }
            hasOperations = (operationsItem != null ? operationsItem.getAllowableOperations() : allowableOperations) != null;
        } else {
            hasOperations = false;
        }
        long operationsLayoutDirty = dirty & 0x703L;
        if (operationsLayoutDirty != 0L) {
            // hasOperations ends true only when parameterPosition is non-zero and the
            // allowable-operations list exists, and the outcome is recorded as derived bit 0x40000
            // or 0x20000.
            if (!hasSpeakerTag) {
                hasOperations = false;
            }
            if (operationsLayoutDirty != 0L) {
                dirty |= hasOperations ? 0x40000L : 0x20000L;
            }
        } else {
            hasOperations = false;
        }
        boolean missingRuleItems;
        // Runs only after hasOperations set 0x40000; operationNames is fetched again for the same
        // reason as the operations above, since its block is skipped when 0x602 is clear.
        if ((dirty & 0x40000L) != 0L) {
            if (model != null) {
                ruleItemsData = model.operationNames;
            }
            // missingRuleItems starts true and turns false once a non-null names list is found.
            missingRuleItems = true;
            w(1, ruleItemsData);
            if (ruleItemsData != null) {
                ruleItems = (ArrayList) ruleItemsData.d();
            }
            if (ruleItems != null) {
                missingRuleItems = false;
            }
        } else {
            missingRuleItems = false;
        }
        // valueLayout stays at 0 only when parameterPosition is non-zero, the allowable-operations
        // list is non-null and operationNames holds null; every other combination gives 8.
        // Example: position 1, two operations and a null names value keep it visible, while the
        // same inputs with a names list hide it.
        long visibilityDirty = dirty & 0x703L;
        if (visibilityDirty != 0L) {
            if (!hasOperations) {
                missingRuleItems = false;
            }
            if (visibilityDirty != 0L) {
                dirty |= missingRuleItems ? 4096L : 2048L;
            }
            if (!missingRuleItems) {
                operationsLayoutVisibility = 8;
            }
        }
        if ((dirty & 0x608L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.showNotesBox, showTagsChecked);
        }
        // The checkboxes, titleEdit and three labels share one visibility driven by the operation
        // count; nameLabel and valueLabel both get the first operation's text, which is null when
        // there is no list.
        if ((dirty & 0x601L) != 0L) {
            this.showNotesBox.setVisibility(operationsVisibility);
            this.filterNotesBox.setVisibility(operationsVisibility);
            this.titleEdit.setVisibility(operationsVisibility);
            TextViewBindingAdapter.setText(this.nameLabel, operationText);
            TextViewBindingAdapter.setText(this.valueLabel, operationText);
            this.detailLabel.setVisibility(operationsVisibility);
            this.timeLabel.setVisibility(operationsVisibility);
            this.summaryLabel.setVisibility(operationsVisibility);
        }
        // Listeners are attached only on a pass that carries bit 0x400, so a new view model
        // (0x200) keeps the ones already attached.
        if ((0x400L & dirty) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.showNotesBox, null, this.mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.filterNotesBox, null, this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, this.noteTextListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, this.titleTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, null, null, this.typeSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.prioritySpinner, null, null, this.prioritySpinnerListener);
        }
        if ((0x620L & dirty) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.filterNotesBox, tagChecked);
        }
        if ((0x680L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.noteEdit, favoritesTitleValue);
        }
        if ((0x640L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.titleEdit, ruleValue);
        }
        if ((dirty & 0x703L) != 0L) {
            this.valueLayout.setVisibility(operationsLayoutVisibility);
        }
        // Entries are replaced before either selection is applied, so each spinner position taken
        // from the model refers to the list just set.
        if ((dirty & 0x602L) != 0L) {
            this.ruleLayout.setVisibility(ruleSpinnerLayoutVisibility);
            BindingAdapters.setEntries(this.typeSpinner, ruleItems);
        }
        if ((dirty & 0x604L) != 0L) {
            AdapterViewBindingAdapter.setSelection(this.typeSpinner, ruleSpinnerPosition);
        }
        if ((0x610L & dirty) != 0L) {
            BindingAdapters.setEntries(this.prioritySpinner, speakerTagList);
        }
        // prioritySpinner is reselected for parameterPosition (0x100), a new model or the first
        // binding, but not for the operations or names bits that also entered its read under
        // 0x703.
        if ((dirty & 0x700L) != 0L) {
            AdapterViewBindingAdapter.setSelection(this.prioritySpinner, speakerTagPosition);
        }
    }

    @Override
    public final boolean j() {
        // True while any bit set by o(), setViewModel(), k() or the constructor is still waiting
        // for c(); derived bits live only in c()'s local copy.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Overwrites any pending bits with 0x400 without losing work, because every view-model
            // mask in c() includes 0x400, so the next pass re-reads all values and also attaches
            // the listeners.
            this.dirtyFlags = 1024L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int localFieldId, int fieldId) {
        LiveData liveData;
        // localFieldId is the index given to w in c(); a change counts only when fieldId is 0, and
        // an unknown index or any other fieldId returns false with no bit set. Example: a new
        // value in firstCriteriaEnabled (index 3) sets bit 0x8, and the next c() rewrites only the
        // checked state of showNotesBox.
        switch (localFieldId) {
            case 0:
                liveData = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                liveData = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                MutableLiveData mutableLiveData2 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                liveData = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                MutableLiveData mutableLiveData3 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                MutableLiveData mutableLiveData4 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                MutableLiveData mutableLiveData5 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                MutableLiveData mutableLiveData6 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(AAlertsViewModel aAlertsViewModel) {
        this.viewModel = aAlertsViewModel;
        synchronized (this) {
            // Bit 0x200 lies in every view-model mask, so the next c() re-reads all nine values
            // from the new model; a null model gives null texts and lists, false checks and
            // position 0, which also hides ruleLayout and the operations group.
            this.dirtyFlags |= 512;
        }
        b(26);
        q();
    }
}
