/*
 * Bottom-sheet editor for the boxes grid. The constructor sets up an ABoxesViewModel that is
 * resolved only on first use, from one shared lazy value. onAttach wraps the context and runs a
 * one-time component lookup. onCreateView binds the view model, limits both pickers to 1–10 and
 * wires two click handlers, and onViewCreated opens the sheet fully. getContext and d() go through
 * the same context wrapper and the lazily created component manager.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;

import app.adapter.ClickHandler;
import app.databinding.BoxesBinding3;
import app.databinding.BoxesDialogBinding;
import app.listeners.FragmentClickListener;

public final class BoxesEditSheet
extends r1.f_2
implements x3.b_2 {
    /**
     * Built once in initContext and reused by getContext. onGetLayoutInflater makes its own
     * separate wrapper around the inflater.
     */
    public v3.h contextWrapper;
    /**
     * Set from I0.z_2.I on the base context when the wrapper is first built. getContext reads it
     * to decide whether to return the wrapper when the base context is null.
     */
    public boolean contextInjected;
    /**
     * volatile, so the unlocked null check in d() sees a manager fully published by another
     * thread.
     */
    public volatile v3.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final K.c_2 viewModel;
    
    /**
     * Idempotent: the wrapper is built only on the first call, so later calls, including both
     * onAttach overloads, keep the first base context.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new v3.h(context, this);
            this.contextInjected = I0.z_2.I(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag is false. Otherwise the
        // wrapper is built on demand and returned, even when no base context is present.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }
    
    @Override
    public final androidx.lifecycle.q0_2 getDefaultViewModelProviderFactory() {
        return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // The cast result is used only through getClass(), so this step builds the component,
        // checks its type and throws on null. The injected flag limits it to once per instance.
        if (!this.injected) {
            this.injected = true;
            ((BoxesEditSheetInjector)this.d()).getClass();
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        v3.h contextWrapper = this.contextWrapper;
        // If a wrapper already exists, a value taken from it must equal the new activity,
        // otherwise the assertion fails with the quoted message. Reattaching to the same activity
        // passes.
        w0.a_2.a(contextWrapper == null || v3.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((BoxesEditSheetInjector)this.d()).getClass();
        }
    }
    
    public BoxesEditSheet() {
        // One lazy value feeds all three providers, so they resolve against the same owner.
        // Nothing is looked up until viewModel.getValue() is first called.
        core.LazyValue lazyValue = R0.f_2.J(new FragmentNavProvider(this, 10));
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazyValue, 14);
        O3.d_2 ABoxesViewModelKClass = O3.o.a(ABoxesViewModel.class);
        ViewModelStoreProvider entryKey = new ViewModelStoreProvider(lazyValue, 15);
        this.viewModel = new K.c_2(ABoxesViewModelKClass, viewModelStoreProvider, new ActivityViewModelFactory(this, lazyValue, 7), entryKey);
    }
    
    @Override
    public final Object d() {
        Object lock;
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two racing threads from each creating one.
        if (this.componentManager == null) {
            lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new v3.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        O3.i_2.g(inflater, "inflater");
        BoxesDialogBinding viewDataBinding = (BoxesDialogBinding)W.d_2.c(inflater, 2131558456, container, false);
        BoxesBinding3 boxesBinding3 = (BoxesBinding3)viewDataBinding;
        ABoxesViewModel aBoxesViewModel = (ABoxesViewModel)this.viewModel.getValue();
        // The view model is assigned straight to the field, so the dirty bit is set by hand, under
        // a lock on the binding, before b(26) and q() run.
        boxesBinding3.mBoxesViewModel = aBoxesViewModel;
        synchronized (boxesBinding3) {
            viewDataBinding.mDirtyFlags |= 2L;
        }
        boxesBinding3.b(26);
        boxesBinding3.q();
        viewDataBinding.t(this.getViewLifecycleOwner());
        NumberPicker numberPicker = boxesBinding3.columnsPicker;
        // Both pickers allow 1 to 10 and do not wrap, so scrolling stops at 10 instead of jumping
        // back to 1.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(10);
        numberPicker.setWrapSelectorWheel(false);
        NumberPicker numberPicker2 = boxesBinding3.rowsPicker;
        numberPicker2.setMinValue(1);
        numberPicker2.setMaxValue(10);
        numberPicker2.setWrapSelectorWheel(false);
        boxesBinding3.mboundView2.setOnClickListener(new FragmentClickListener(this, 6));
        boxesBinding3.mboundView1.setOnClickListener(new ClickHandler(12, this, viewDataBinding));
        View view = viewDataBinding.e;
        O3.i_2.f(view, "getRoot(...)");
        return view;
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper makes views inflated for this sheet see the wrapped context
        // rather than the plain inflater's.
        return layoutInflater.cloneInContext(new v3.h(layoutInflater, this));
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        O3.i_2.g(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        r1.e_2 bottomSheetDialog = null;
        r1.e_2 bottomSheetDialog2 = dialog instanceof r1.e_2 ? (r1.e_2)dialog : null;
        if (bottomSheetDialog2 != null) {
            bottomSheetDialog = bottomSheetDialog2;
        }
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog == null ? null : bottomSheetDialog.i();
        if (bottomSheetBehavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than at its
            // peek height. If the dialog is not an r1.e_2, the state is left as it is.
            bottomSheetBehavior.setState(3);
        }
    }
}
