/*
 * Binds a form for creating a text screen: a filter text field, a template spinner and buttons,
 * all fed from three LiveData values of the view model. Changes to those values set dirty bits
 * through onFieldChange, and executeBindings reads the sources whose bits are set and pushes the
 * text, the spinner items and the spinner selection into the views. A click on the bound button
 * builds a create request from the current filter, the selected template and the view model's
 * selected count, and launches it as a coroutine in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.data.ATextScreensTemplate;
import com.belvilin.rigvision.data.api.ATextScreenCreateRequest;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;

import java.util.ArrayList;

public final class TextScreenCreateBinding extends TextScreensBinding implements callback.ClickCallback {
    /**
     * Maps view resource IDs to slots 4 to 7 of the eight-slot view array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final listeners.IconTintSetter createClickListener;
    public final selection.SelectionHandler selectionListener;
    public final com.google.android.material.datepicker.C_2 addClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * bit 16.
     */
    public long dirtyFlags = -1L;

    public TextScreenCreateBinding(View root) {
        this(root, binding.BindingBase.mapBindings(root, 8, null, viewIndexMap));
    }

    // Takes the views resolved once from the layout so they can be handed to the base binding.
    private TextScreenCreateBinding(View root, Object[] views) {
        // Slots 1, 2, 3 and 7 become the spinner, the text field and the two buttons handed to the
        // base binding.
        super(null, root, (Button) views[7], (Button) views[3], (EditText) views[2], (Spinner) views[1]);
        this.createClickListener = new listeners.IconTintSetter(this, 25);
        this.selectionListener = new selection.SelectionHandler(this, 27);
        this.okButton.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.textField.setTag((Object) null);
        this.spinner.setTag((Object) null);
        this.setRootTag(root);
        this.addClickListener = new com.google.android.material.datepicker.C_2(this, 1, 1);
        // Bit 16 makes the first pass attach the listeners and read all three LiveData values.
        this.invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        ATextScreensViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The template list is read directly here, not through a registration, so it reflects
            // the value at the moment of the click.
            ArrayList templates = (ArrayList) viewModel.textState.getValue();
            ATextScreensTemplate item;
            if (templates != null) {
                // A null countState means position 0. A position outside 0..size-1 selects no
                // template.
                Number position = (Integer) viewModel.countState.d();
                int index = (position == null ? Integer.valueOf(0) : position).intValue();
                // With a count of 2 and two templates, index 2 is not below the size of 2, so no
                // template is chosen and the request carries template id 0.
                item = index >= 0 && index < templates.size() ? (ATextScreensTemplate) templates.get(index) : null;
            } else {
                item = null;
            }

            // A null filter is sent as an empty string.
            String filter = (String) viewModel.filterState.d();
            ATextScreenCreateRequest req = new ATextScreenCreateRequest(viewModel.selectedCount,
                    item != null ? item.getId() : 0, filter == null ? "" : filter);
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            // The lambda ignores its coroutine scope argument and runs CreateTextScreen with the
            // view model and the request built above.
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> createScreen = (coroutineScope, continuation) -> new app.alerts.handlers.CreateTextScreen(viewModel, req).invoke(continuation);
            // The coroutine runs in the view model's scope on its dispatcher, so it is tied to the
            // view model rather than to this view.
            coroutines.CoroutineScopes.launch(scope, viewModel.dispatcher, 0, createScreen, 2);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock shared with the change
            // handlers, so bits set during the pass survive for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ATextScreensViewModel viewModel = this.viewModel;
        String filter = null;
        ArrayList items = null;
        int position = 0;
        // Mask 31 is bits 1, 2, 4, 8 and 16. Masks 25, 26 and 28 each pair bits 8 and 16 with one
        // source bit: 1 for the filter, 2 for the count and 4 for the items.
        if ((flags & 31L) != 0L) {
            if ((flags & 25L) != 0L) {
                androidx.lifecycle.K_2 filterState = null;
                if (viewModel != null) {
                    filterState = viewModel.filterState;
                }

                // Registration ids 0, 1 and 2 match the cases of onFieldChange, which set dirty
                // bits 1, 2 and 4.
                this.updateRegistration(0, filterState);
                if (filterState != null) {
                    filter = (String) filterState.d();
                }
            }

            if ((flags & 26L) != 0L) {
                androidx.lifecycle.K_2 countState = null;
                if (viewModel != null) {
                    countState = viewModel.countState;
                }

                this.updateRegistration(1, countState);
                // The count LiveData supplies the spinner's selected position.
                position = binding.BindingBase.safeUnboxInt(countState != null ? (Integer) countState.d() : null);
            }

            if ((flags & 28L) != 0L) {
                androidx.lifecycle.K_2 itemsState = null;
                if (viewModel != null) {
                    itemsState = viewModel.textState;
                }

                this.updateRegistration(2, itemsState);
                if (itemsState != null) {
                    items = (ArrayList) itemsState.d();
                }
            }
        }

        // Bit 16 comes only from invalidateAll, so the button, text and selection listeners are
        // attached on a full refresh and not on every data change.
        if ((flags & 16L) != 0L) {
            this.okButton.setOnClickListener(this.addClickListener);
            texts.BindingAdapters.bindListener(this.textField, this.createClickListener);
            bindings.ComparableUtil.setSelectionListener(this.spinner, this.selectionListener);
        }

        if ((flags & 25L) != 0L) {
            // Runs when the filter changes (bit 1) or on bit 8 or 16, writing null when no filter
            // LiveData is available.
            texts.BindingAdapters.setText(this.textField, filter);
        }

        if ((flags & 28L) != 0L) {
            lists.ListBindingAdapter.setItems(this.spinner, items);
        }

        // Placed after setItems so that, when both change in one pass, the position applies to the
        // list just bound.
        if ((flags & 26L) != 0L) {
            bindings.ComparableUtil.setSelection(this.spinner, position);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which every mask in executeBindings includes, so the next pass
            // refreshes every view.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object observable, int fieldId, int residue) {
        switch (fieldId) {
            case 0:
                return this.onChangeViewModelFilterState((androidx.lifecycle.K_2) observable, residue);
            case 1:
                return this.onChangeViewModelCountState((androidx.lifecycle.K_2) observable, residue);
            case 2:
                // The items source is cast to LiveData rather than to K_2 like the other two
                // sources.
                return this.onChangeViewModelItemsState((androidx.lifecycle.LiveData) observable, residue);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilterState(androidx.lifecycle.K_2 liveData, int residue) {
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

    private boolean onChangeViewModelCountState(androidx.lifecycle.K_2 liveData, int residue) {
        boolean result = false;
        if (residue == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            result = true;
        }

        return result;
    }

    private boolean onChangeViewModelItemsState(androidx.lifecycle.LiveData liveData, int residue) {
        boolean result = false;
        if (residue == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            result = true;
        }

        return result;
    }

    static {
        // Slots 4 to 6 are found by resource ID but never read by the constructor; slot 7 becomes
        // one of the buttons passed to the base binding.
        viewIndexMap.put(2131362070, 4);
        viewIndexMap.put(2131362721, 5);
        viewIndexMap.put(2131362722, 6);
        viewIndexMap.put(2131361978, 7);
    }

}
