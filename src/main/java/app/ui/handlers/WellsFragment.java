/*
 * Bottom-sheet fragment showing a wells filter bound to AWellsViewModel. It is built on the same
 * Hilt fragment pattern as BoxesFragment: a lazily created context wrapper and component manager,
 * with injection requested once on attach. onCreateView binds the view model, lets the cancel
 * button dismiss the sheet, and starts observing the view model's loading value. onViewCreated
 * opens the sheet fully expanded.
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
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import app.callbacks.FragmentObserverAction;
import app.databinding.WellsFilterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WellsFragment extends r1.f_2 implements x3.b_2 {
    public v3.h componentContext;
    public volatile v3.f_2 componentManager;
    public boolean componentInjected;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that only the first onAttach overload to run requests it.
     */
    public boolean injected = false;
    /**
     * Resolved on first getValue in onCreateView. The same delegate is used again there to reach
     * the loading value.
     */
    public final K.c_2 viewModelDelegate;
    /** viewModelDelegate, under the name the sheet's loading observer reads it by */
    public final K.c_2 wellsViewModelLazy;

    public WellsFragment() {
        A3.m_2 lazy = R0.f_2.J(new WellsFragmentContent(this, 13));
        this.viewModelDelegate = new K.c_2(O3.o.a(AWellsViewModel.class), new StoreOwnerAccessor(lazy, 16), new DefaultFactoryProducer(this, lazy, 23), new StoreOwnerAccessor(lazy, 17));
        this.wellsViewModelLazy = this.viewModelDelegate;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((WellsFragmentWithBinding_GeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        v3.h contextWrapper = this.componentContext;
        // Passes only when no wrapper exists yet, or when the wrapper's base activity is the one
        // now attaching. A retained fragment attached to a new activity fails here.
        w0.a_2.a(contextWrapper == null || v3.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((WellsFragmentWithBinding_GeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking. The field is volatile, so a thread that sees it non-null sees a
        // fully built manager, and at most one is made per fragment.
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
        // With no base context yet and componentInjected false, the fragment reports no context.
        // Otherwise the wrapper is built if needed and returned.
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
        // Only the first call builds the wrapper. Later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new v3.h(baseContext, this);
            this.componentInjected = I0.z_2.I(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WellsFilterBinding binding = (WellsFilterBinding) W.d_2.c(inflater, 2131558480, container, false);
        AWellsViewModel viewModel = (AWellsViewModel) this.viewModelDelegate.getValue();
        WellsFilterBinding bindingImpl = binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.b(26);
        bindingImpl.q();
        binding.t(getViewLifecycleOwner());
        // Cancel only dismisses, and no filter values are written back. The statement after it
        // hooks an ObserverAdapter wrapping FragmentObserverAction to the view model's getLoading
        // result, passing this fragment as the first argument.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WellsFragment.this.dismiss();
            }
        });
        ((AWellsViewModel) this.viewModelDelegate.getValue()).getLoading().e(this, new ObserverAdapter(24, new FragmentObserverAction(this, 23)));
        View root = binding.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone of the parent inflater whose context is a new v3.h built on that
        // inflater and this fragment.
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
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the filter opens at full height. Any
            // other dialog type leaves the default state.
            behavior.setState(3);
        }
    }
}
