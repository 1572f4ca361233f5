/*
 * Bottom-sheet fragment for editing a pair of alarm limits held by ABoxesCellViewModel. It follows
 * the Hilt fragment pattern: a wrapped context and a component manager are created lazily, and
 * injection is requested once on attach. onCreateView binds the view model to the inflated layout
 * and wires both buttons to AlarmDialogClickListener. onViewCreated opens the sheet fully
 * expanded.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

import app.databinding.BoxesCellBinding2;
import app.databinding.BoxesCellBindingImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BoxesFragment extends r1.f_2 implements x3.b_2 {
    public v3.h componentContext;
    public volatile v3.f_2 componentManager;
    /**
     * Set from the base context in ensureComponent. getContext uses it to decide whether to return
     * null while the fragment has no base context.
     */
    public boolean componentInjected;
    public final Object componentLock = new Object();
    /**
     * Ensures that only the first of the two onAttach overloads to run requests injection.
     */
    public boolean injected = false;
    /**
     * Read through getValue both in onCreateView and by AlarmDialogClickListener when it applies
     * the alarm values.
     */
    public final K.c_2 viewModelDelegate;

    public BoxesFragment() {
        A3.m_2 lazy = R0.f_2.J(new FragmentProducer(this, 5));
        this.viewModelDelegate = new K.c_2(O3.o.a(ABoxesCellViewModel.class), new OwnerStateProducer(lazy, 6), new FactoryProducer(this, lazy, 3), new OwnerStateProducer(lazy, 7));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((BoxesFragmentWithBinding_GeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        v3.h contextWrapper = this.componentContext;
        // Fails when the fragment is attached to a different activity from the one its wrapped
        // context was built on, which is the case for a retained instance.
        w0.a_2.a(contextWrapper == null || v3.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((BoxesFragmentWithBinding_GeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking on the volatile field creates one manager per fragment, even if d
        // is called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new v3.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless an earlier
        // ensureComponent set componentInjected.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponent();
        return this.componentContext;
    }

    @Override
    public final androidx.lifecycle.q0_2 getDefaultViewModelProviderFactory() {
        return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponent() {
        // Only the first call builds the wrapper. Later calls keep it, so the base context seen at
        // the first attach is the one kept.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new v3.h(baseContext, this);
            this.componentInjected = I0.z_2.I(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BoxesCellBinding2 binding = (BoxesCellBinding2) W.d_2.c(inflater, 2131558458, container, false);
        ABoxesCellViewModel viewModel = (ABoxesCellViewModel) this.viewModelDelegate.getValue();
        BoxesCellBindingImpl bindingImpl = (BoxesCellBindingImpl) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.b(26);
        bindingImpl.q();
        binding.t(getViewLifecycleOwner());
        // incrementButton only dismisses (mode 0). decrementButton applies the low and high
        // values, then dismisses (mode 1).
        binding.incrementButton.setOnClickListener(new AlarmDialogClickListener(this, 0));
        binding.decrementButton.setOnClickListener(new AlarmDialogClickListener(this, 1));
        View root = binding.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new v3.h(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        BottomSheetBehavior behavior = null;
        r1.e_2 bottomSheetDialog = dialog instanceof r1.e_2 ? (r1.e_2) dialog : null;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.i();
        }
        if (behavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED. When the dialog is not an r1.e_2 or has no
            // behavior, the sheet keeps its default state.
            behavior.setState(3);
        }
    }
}
