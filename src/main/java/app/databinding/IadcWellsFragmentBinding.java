/*
 * Binds the IADC wells screen to its view model in both directions. Three fields of the view
 * model, o for the selected position, n for the list and p for the button text, are registered on
 * slots 0, 1 and 2. A change on one of them ORs its bit into mDirtyFlags, and executeBindings then
 * pushes only the dirty parts into the apply button and the spinner. In the other direction,
 * onViewChanged copies the spinner's selected position into o.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import java.util.ArrayList;

import binding.ViewBinding;
import lists.ListBindingAdapter;
import text.TextBindingAdapters;
import util.ComparableUtil;

public final class IadcWellsFragmentBinding extends IadcWellsBinding2 implements ChangeHandler {
    public static final SparseIntArray VIEW_IDS;
    /** VIEW_IDS, under the name the mapper reads */
    public static final SparseIntArray viewIds;
    /** The spinner's selection listener, as the mapper sets it. */
    public ViewCallbacks viewModelRef;
    public ViewCallbacks callbacks;
    /**
     * Bits: 1 for slot 0 (o), 2 for slot 1 (n), 4 for slot 2 (p), and 16 for a full rebind. Each
     * mask in executeBindings also includes 8 and 16.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362049, 3);
        VIEW_IDS.put(2131362769, 4);
        VIEW_IDS.put(2131362752, 5);
        VIEW_IDS.put(2131362046, 6);
        viewIds = VIEW_IDS;
    }

    public IadcWellsFragmentBinding(Object bindingComponent, View root, Button applyButton, ConstraintLayout layoutRoot, Spinner iadcSpinner) {
        super(bindingComponent, root, applyButton, layoutRoot, iadcSpinner);
    }

    // Writes the chosen report type position back to the view model.
    @Override
    public final void onViewChanged(int sourceId) {
        // With no view model, the user's selection is dropped rather than stored.
        AIadcWellsViewModel model = this.viewModel;
        if (model != null) {
            model.o.setValue(this.iadcSpinner.getSelectedItemPosition());
        }
    }

    /** invalidateAll, under the shrunk name the mapper calls */
    @Override
    public final void k() {
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int iadcListSelectedPosition = 0;
        String formattedActionResult = null;
        long dirtyFlags;
        // Read and cleared together under the lock, so a change arriving mid-pass sets a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AIadcWellsViewModel iadcWellsViewModel = this.viewModel;
        ArrayList iadcList = null;
        // 31 covers 1, 2, 4, 8 and 16. Each inner mask pairs one slot bit with 8 and 16: 25 =
        // 1+8+16 for o, 26 = 2+8+16 for n, and 28 = 4+8+16 for p. After invalidateAll the flags
        // are 16, which passes all three masks, so every field is read.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                K_2 iadcListSelectedPositionLiveData = iadcWellsViewModel != null ? iadcWellsViewModel.o : null;
                updateRegistration(0, iadcListSelectedPositionLiveData);
                // When the view model or o is null, null goes to safeUnboxInteger.
                iadcListSelectedPosition = ViewBinding.safeUnboxInteger(iadcListSelectedPositionLiveData != null ? (Integer) iadcListSelectedPositionLiveData.d() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                K_2 iadcListLiveData = iadcWellsViewModel != null ? iadcWellsViewModel.n : null;
                updateRegistration(1, iadcListLiveData);
                if (iadcListLiveData != null) {
                    iadcList = (ArrayList) iadcListLiveData.d();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                K_2 formattedActionResultLiveData = iadcWellsViewModel != null ? iadcWellsViewModel.p : null;
                updateRegistration(2, formattedActionResultLiveData);
                if (formattedActionResultLiveData != null) {
                    formattedActionResult = (String) formattedActionResultLiveData.d();
                }
            }
        }
        // Items are bound before the selection, so the position is applied to the list set in this
        // same pass.
        if ((dirtyFlags & 28) != 0) {
            TextBindingAdapters.setText(this.applyButton, formattedActionResult);
        }
        if ((dirtyFlags & 26) != 0) {
            ListBindingAdapter.setItems(this.iadcSpinner, iadcList);
        }
        if ((dirtyFlags & 25) != 0) {
            ComparableUtil.setSelectedPosition(this.iadcSpinner, iadcListSelectedPosition);
        }
        // Only bit 16 installs the listener, so a new viewModelRef reaches the spinner only after
        // the next invalidateAll or k.
        if ((dirtyFlags & 16) != 0) {
            ComparableUtil.setItemSelectedListener(this.iadcSpinner, this.viewModelRef);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending slot bits, and every mask includes 16, so the
            // full pass still reads all three fields.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case ORs 1 << slot into
        // the flags and returns true. This happens only for fieldId 0.
        boolean z = true;
        switch (localFieldId) {
            case 0:
                K_2 liveData = (K_2) object;
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                }
                return z;
            case 1:
                androidx.lifecycle.I liveData2 = (androidx.lifecycle.I) object;
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                }
                return z;
            case 2:
                liveData2 = (androidx.lifecycle.I) object;
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                }
                return z;
            default:
                return false;
        }
    }
}
