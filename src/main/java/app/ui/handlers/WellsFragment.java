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

import app.collections.ActionHandler;
import app.databinding.WellsFilterBinding;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContextWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Bottom-sheet filter dialog for the wells list, wired for Hilt injection by hand.
 */
public final class WellsFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean componentInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelDelegate;

    /**
     * The view model is not created here. The delegate only holds the lazy owner plus accessors
     * for its store, factory and extras, and the instance is resolved on first getValue.
     */
    public WellsFragment() {
        Lazy lazy = LazyKt.lazy(new FragmentArgumentLookup(this, 13));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AWellsViewModel.class), new ViewModelStoreLookup(lazy, 16), new ActivityAccessLambda(this, lazy, 23), new ViewModelStoreLookup(lazy, 17));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        // Both onAttach overloads can run for one attach. The flag makes sure injection happens
        // only once.
        if (!this.injected) {
            this.injected = true;
            ((MarkerX) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached to a different activity than the one its component
        // context wraps. This stops a retained fragment from keeping a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((MarkerX) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a second thread sees the fully
        // built instance, and only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the fragment is attached, this returns null instead of building a wrapper around
        // a null base context.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponent() {
        // The wrapper is built once, on first use, and then reused. The componentInjected flag is
        // captured at the same moment.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WellsFilterBinding binding = (WellsFilterBinding) DataBindingUtil.inflate(inflater, 2131558480, container, false);
        AWellsViewModel viewModel = (AWellsViewModel) this.viewModelDelegate.getValue();
        WellsFilterBinding bindingImpl = binding;
        bindingImpl.viewModel = viewModel;
        // The view model is assigned to the field directly. Dirty bit 8 is therefore raised by
        // hand under the binding's own lock before the rebind.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.invalidateAll();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WellsFragment.this.dismiss();
            }
        });
        ((AWellsViewModel) this.viewModelDelegate.getValue()).loading.observe(this, new ObserverDelegate(24, new ActionHandler(this, 23)));
        View root = binding.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they resolve the same component as the
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        BottomSheetBehavior behavior = null;
        // The sheet behavior can only be adjusted when the dialog is a BottomSheetDialog. Any other dialog,
        // or no dialog at all, is left unchanged.
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.getBehavior();
        }
        if (behavior != null) {
            behavior.setState(3);
        }
    }
}
