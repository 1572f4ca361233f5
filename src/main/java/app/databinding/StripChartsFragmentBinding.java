package app.databinding;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import app.alerts.handlers.CreateRalmeTix;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.belvilin.rigvision.data.AStripChartsTemplate;
import com.belvilin.rigvision.data.api.ARalmeTixCreateRequest;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;

import java.util.ArrayList;

/**
 * Binds the strip chart creation form: a name field, a template spinner and a button that sends a
 * create request. Dirty bits are 1 for filterState, 2 for itemsState, 4 for countState and 16 for
 * a full rebind.
 */
public final class StripChartsFragmentBinding extends StripChartsBinding implements ClickHandler, ChangeHandler {
    public static final SparseIntArray viewIds;
    public final ViewCallbacks nameListener = new ViewCallbacks(this, 24);
    public final ViewCallbacks typeListener = new ViewCallbacks(this, 26);
    public final ClickCallback clickListener;
    public long dirtyFlags;

    static {
        // Maps view ids to slot indices in the array built by mapBindings. The constructor reads
        // slot 7 from here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362069, 4);
        sparseIntArray.put(2131362721, 5);
        sparseIntArray.put(2131362722, 6);
        sparseIntArray.put(2131361978, 7);
    }

    public StripChartsFragmentBinding(View view) {
        // 8 is the size of the slot array, covering slots 0 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
    }

    private StripChartsFragmentBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[7], (Button) objArr[3], (EditText) objArr[2], (Spinner) objArr[1]);
        this.dirtyFlags = -1L;
        // Clears tags left on the bound views once their slots are resolved.
        this.removeButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.editSession.setTag(null);
        this.spinner.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickCallback(this, 1);
        // Sets the full-rebind bit, so the first executeBindings also attaches the listeners.
        invalidateAll();
    }

    /**
     * The id argument is not checked, so every click source sends the same create request.
     */
    @Override // ClickHandler
    public final void onClick(int i) {
        AStripChartsViewModel aStripChartsViewModel = this.viewModel;
        if (aStripChartsViewModel != null) {
            ArrayList arrayList = (ArrayList) aStripChartsViewModel.itemsState.getValue();
            AStripChartsTemplate aStripChartsTemplate;
            if (arrayList != null) {
                Integer index = (Integer) aStripChartsViewModel.countState.getValue();
                // countState is used directly as the template index; null means 0.
                aStripChartsTemplate = (AStripChartsTemplate) arrayList.get(index == null ? 0 : index.intValue());
            } else {
                aStripChartsTemplate = null;
            }
            String name = (String) aStripChartsViewModel.filterState.getValue();
            if (name == null) {
                // A missing name is sent as an empty string, never as null.
                name = "";
            }
            ARalmeTixCreateRequest aRalmeTixCreateRequest = new ARalmeTixCreateRequest(aStripChartsViewModel.selectedIndex,
                    aStripChartsTemplate != null ? aStripChartsTemplate.getId() : 0, name);
            BuildersKt.launch(ViewModelKt.getViewModelScope(aStripChartsViewModel), aStripChartsViewModel.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> new CreateRalmeTix(aStripChartsViewModel, aRalmeTixCreateRequest).invoke(continuation));
        }
    }

    // Writes the edited name (24) or the chosen template position (26) back to the view model.
    @Override // ChangeHandler
    public final void onViewChanged(int sourceId) {
        AStripChartsViewModel aStripChartsViewModel = this.viewModel;
        if (aStripChartsViewModel == null) {
            return;
        }
        if (sourceId == 24) {
            aStripChartsViewModel.filterState.setValue(TextViewBindingAdapter.getTextString(this.editSession));
        } else {
            aStripChartsViewModel.countState.setValue(this.spinner.getSelectedItemPosition());
        }
    }

    @Override // ViewBinding
    public final void executeBindings() {
        long j;
        // Reads and clears the flags in one step. A change flagged during binding sets bits after
        // the clear, so it is kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArrayList arrayList = null;
        AStripChartsViewModel aStripChartsViewModel = this.viewModel;
        String str = null;
        int selectedPosition = 0;
        // The low bits mark changed live data fields; the bit set by invalidateAll() forces a full rebind.
        if ((31 & j) != 0) {
            // 25 = 16 + 8 + 1, so this runs on a full rebind or a filterState change.
            if ((25 & j) != 0) {
                androidx.lifecycle.MutableLiveData nameData = aStripChartsViewModel != null ? aStripChartsViewModel.filterState : null;
                // Registration id 0 must match the i == 0 branch of onFieldChange, which sets bit
                // 1.
                updateLiveDataRegistration(0, nameData);
                if (nameData != null) {
                    str = (String) nameData.getValue();
                }
            }
            if ((26 & j) != 0) {
                androidx.lifecycle.MutableLiveData itemsData = aStripChartsViewModel != null ? aStripChartsViewModel.itemsState : null;
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    arrayList = (ArrayList) itemsData.getValue();
                }
            }
            if ((j & 28) != 0) {
                androidx.lifecycle.MutableLiveData selectionData = aStripChartsViewModel != null ? aStripChartsViewModel.countState : null;
                updateLiveDataRegistration(2, selectionData);
                // A null or absent count becomes position 0.
                selectedPosition = ViewDataBinding.safeUnbox(selectionData != null ? (Integer) selectionData.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind, not on each data change.
        if ((j & 16) != 0) {
            this.removeButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.editSession, null, null, null, this.nameListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.typeListener);
        }
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.editSession, str);
        }
        if ((j & 26) != 0) {
            // Items are set before the selection below, so the position refers to the new list.
            BindingAdapters.setEntries(this.spinner, arrayList);
        }
        if ((j & 28) != 0) {
            AdapterViewBindingAdapter.setSelection(this.spinner, selectedPosition);
        }
    }

    @Override // ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * i is the registration id from updateRegistration. Only i2 == 0 marks a bit; true means the
     * change was recorded.
     */
    @Override // ViewBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
