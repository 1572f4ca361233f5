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
 * Bottom-sheet dialog for editing a boxes cell's alarm limits, wired for Hilt injection by hand.
 */
public final class BoxesFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean componentInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelDelegate;

    /**
     * Store, factory and extras all come from the same lazy owner. The view model itself is only
     * resolved when viewModelDelegate is first read.
     */
    public BoxesFragment() {
        Lazy lazy = LazyKt.lazy(new TransitionListener(this, 5));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ABoxesCellViewModel.class), new ViewModelOwnerProvider(lazy, 6), new ActivityAccessLambda(this, lazy, 3), new ViewModelOwnerProvider(lazy, 7));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        // injected guards against running injection twice when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((MarkerAa) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to another activity breaks this assertion, because the component context
        // still wraps the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((MarkerAa) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation under componentLock. The volatile field keeps the unsynchronized first
        // check correct.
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
        // Returns null while the fragment is detached and no component context was ever prepared.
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
        // The component context is created once and keeps the first base context.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BoxesCellBinding2 binding = (BoxesCellBinding2) DataBindingUtil.inflate(inflater, 2131558458, container, false);
        ABoxesCellViewModel viewModel = (ABoxesCellViewModel) this.viewModelDelegate.getValue();
        BoxesCellBindingImpl bindingImpl = (BoxesCellBindingImpl) binding;
        bindingImpl.viewModel = viewModel;
        // Dirty bit 4 marks the directly assigned view model field. It is set under the binding's
        // lock, before the rebind is requested.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.invalidateAll();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Mode 0 closes the dialog without saving. Mode 1 saves valid limits and then closes.
        binding.incrementButton.setOnClickListener(new AlarmDialogClickListener(this, 0));
        binding.decrementButton.setOnClickListener(new AlarmDialogClickListener(this, 1));
        View root = binding.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so child views reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        BottomSheetBehavior behavior = null;
        // Only a BottomSheetDialog dialog exposes a behavior, and a missing dialog is tolerated.
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.getBehavior();
        }
        if (behavior != null) {
            behavior.setState(3);
        }
    }
}
