/*
 * Binds a strip charts form. filterState fills nameInput, itemsState fills typeSpinner's list, and
 * countState picks its selection, while listeners send edits back. Live data fields 0, 1 and 2 map
 * to dirty bits 1, 2 and 4, and invalidateAll sets bit 16. executeBindings takes and clears the
 * bits under the lock and refreshes only the matching views, with each mask adding bits 8 and 16.
 * A click on removeButton ends in onClick, which builds a create request and launches
 * CreateRalmeTix in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import adapters.BindingAdapters;
import async.AService;
import callbacks.ClickCallback;
import common.IconTintSetter;
import core.ViewBinding;
import app.alerts.handlers.CreateRalmeTix;
import listeners.SelectionListener;
import lists.ListBindingAdapter;
import widgets.ComparableUtil;

import com.belvilin.rigvision.data.AStripChartsTemplate;
import com.belvilin.rigvision.data.api.ARalmeTixCreateRequest;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;

import java.util.ArrayList;

public final class StripChartsFragmentBinding extends StripChartsBinding implements ClickCallback {
    public static final SparseIntArray viewIds;
    /**
     * Text listener given to nameInput on a full rebind.
     */
    public final IconTintSetter nameListener = new IconTintSetter(this, 24);
    /**
     * Selection listener given to typeSpinner on a full rebind.
     */
    public final SelectionListener typeListener = new SelectionListener(this, 26);
    /**
     * Built with this binding in the constructor, after the superclass holds its views, and set on
     * removeButton on a full rebind.
     */
    public final com.google.android.material.datepicker.C_2 clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362069, 4);
        sparseIntArray.put(2131362721, 5);
        sparseIntArray.put(2131362722, 6);
        sparseIntArray.put(2131361978, 7);
    }

    public StripChartsFragmentBinding(View view) {
        // mapBindings fills an 8-slot array from the view tree using viewIds. The private
        // constructor then picks the views out by slot.
        this(view, ViewBinding.mapBindings(view, 8, null, viewIds));
    }

    private StripChartsFragmentBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[7], (Button) objArr[3], (EditText) objArr[2], (Spinner) objArr[1]);
        // All bits are set until invalidateAll below replaces them with 16.
        this.dirtyFlags = -1L;
        this.removeButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.nameInput.setTag(null);
        this.typeSpinner.setTag(null);
        setRootTag(view);
        this.clickListener = new com.google.android.material.datepicker.C_2(this, 1, 1);
        // Schedules the first full rebind, which attaches the listeners and reads every field.
        invalidateAll();
    }

    @Override // ClickCallback
    public final void onClick(int i) {
        AStripChartsViewModel aStripChartsViewModel = this.viewModel;
        if (aStripChartsViewModel != null) {
            ArrayList arrayList = (ArrayList) aStripChartsViewModel.itemsState.getValue();
            AStripChartsTemplate aStripChartsTemplate;
            if (arrayList != null) {
                Integer index = (Integer) aStripChartsViewModel.countState.d();
                // A null countState value counts as index 0. An index outside the list gives no
                // template, and the request then carries template id 0. Example: with 3 items and
                // index 5, the id sent is 0.
                int position = index == null ? 0 : index.intValue();
                aStripChartsTemplate = position >= 0 && position < arrayList.size() ? (AStripChartsTemplate) arrayList.get(position) : null;
            } else {
                aStripChartsTemplate = null;
            }
            String name = (String) aStripChartsViewModel.filterState.d();
            // A missing filter text is sent as an empty name.
            if (name == null) {
                name = "";
            }
            ARalmeTixCreateRequest aRalmeTixCreateRequest = new ARalmeTixCreateRequest(aStripChartsViewModel.selectedCount,
                    aStripChartsTemplate != null ? aStripChartsTemplate.getId() : 0, name);
            // Runs CreateRalmeTix with the request on the view model's dispatcher inside its
            // viewModelScope, so the work is tied to the view model's lifetime rather than the
            // view's.
            AService.launch(ViewModelKt.getViewModelScope(aStripChartsViewModel), aStripChartsViewModel.dispatcher, 0, (scope, continuation) -> new CreateRalmeTix(aStripChartsViewModel, aRalmeTixCreateRequest).invoke(continuation), 2);
        }
    }

    @Override // ViewBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Snapshot and clear under the lock. A bit set while views are being written stays for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        ArrayList arrayList = null;
        AStripChartsViewModel aStripChartsViewModel = this.viewModel;
        String str = null;
        // These defaults are used when a field's mask does not match: no text, no list, and
        // position 0.
        int selectedPosition = 0;
        // The low bits mark changed live data fields; the bit set by invalidateAll() forces a full rebind.
        if ((31 & j) != 0) {
            // Example: the filter text changes and sets bit 1. Here 25 & 1 matches, but 26 & 1 and
            // 28 & 1 do not, so only nameInput is rewritten.
            if ((25 & j) != 0) {
                androidx.lifecycle.K_2 nameData = aStripChartsViewModel != null ? aStripChartsViewModel.filterState : null;
                updateRegistration(0, nameData);
                if (nameData != null) {
                    str = (String) nameData.d();
                }
            }
            if ((26 & j) != 0) {
                androidx.lifecycle.K_2 itemsData = aStripChartsViewModel != null ? aStripChartsViewModel.itemsState : null;
                updateRegistration(1, itemsData);
                if (itemsData != null) {
                    arrayList = (ArrayList) itemsData.d();
                }
            }
            if ((j & 28) != 0) {
                androidx.lifecycle.K_2 selectionData = aStripChartsViewModel != null ? aStripChartsViewModel.countState : null;
                updateRegistration(2, selectionData);
                // A missing selection value becomes 0.
                selectedPosition = ViewBinding.safeUnbox(selectionData != null ? (Integer) selectionData.d() : null);
            }
        }
        // Listeners are attached only on a full rebind (bit 16).
        if ((j & 16) != 0) {
            this.removeButton.setOnClickListener(this.clickListener);
            BindingAdapters.setTextListener(this.nameInput, this.nameListener);
            ComparableUtil.setSelectionListener(this.typeSpinner, this.typeListener);
        }
        if ((25 & j) != 0) {
            BindingAdapters.setText(this.nameInput, str);
        }
        if ((j & 26) != 0) {
            // Items are set before the selection below, so the position refers to the new list.
            ListBindingAdapter.setItems(this.typeSpinner, arrayList);
        }
        if ((j & 28) != 0) {
            ComparableUtil.setSelection(this.typeSpinner, selectedPosition);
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
            // Replaces any pending bits. Bit 16 is in every mask, so all sections run.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // ViewBinding
    public final boolean onFieldChange(Object obj, int i, int i2) {
        // Fields 0, 1 and 2 set bits 1, 2 and 4. Only property id 0 counts; unknown fields or
        // other property ids return false without marking anything.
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

    /** Open to the create strip chart sheet, which sets the view model by hand and then asks for a rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
