/*
 * Shows the alert notifications list. The constructor only wires lazy delegates for the view model
 * and the navigation arguments, and onAttach sets up the wrapped context and touches the component
 * once. onCreateView binds the view model into a data-bound layout and routes the loading state
 * and error message LiveData to the binding and the menu, through observers tied to the view
 * lifecycle. Pull-to-refresh and scrolling go to callbacks holding this fragment, and a coroutine
 * on the default dispatcher runs refreshAlertsNotifications. Component creation is guarded by a
 * lock, and the injected flag keeps repeated attaches from repeating work.
 */
package com.belvilin.rigvision.ui;

import compat.BindingAdapters;

import callbacks.IndexedCallback;

import delegates.LazyViewModelDelegate;

import intrinsics.Intrinsics;
import intrinsics.KClass;
import intrinsics.Reflection;

import utils.IncludedLayouts;
import utils.LazyKt;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScopes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import app.databinding.AlertsNotificationsBinding;
import app.databinding.NotificationsListBinding;

import bindingutil.BindingInflater;

import app.ui.handlers.AlertsMenuLambda;
import handlers.AlertsNotificationsComponent;
import app.ui.handlers.AlertsNotificationsFragmentArgs;
import app.ui.handlers.AlertsNotificationsRefresherKt;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.RefreshLambda;
import app.ui.handlers.ScrollDispatcher;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.ObserverDelegate;

import values.LazyValue;

import components.ComponentManager;
import components.FragmentContextWrapper;

import preconditions.Preconditions;

import generated.GeneratedComponentOwner;

import factories.ComparableUtil;

public final class AAlertsNotificationsFragment extends Fragment implements GeneratedComponentOwner {
    /**
     * Made once on first attach and returned by getContext in place of the base context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean refreshPending;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time component lookup shared by both onAttach overloads.
     */
    public boolean injected = false;
    /**
     * Its owner supplier is lazy, so nothing about the view model is resolved while the fragment
     * is being constructed.
     */
    public final LazyViewModelDelegate viewModel$delegate;
    public final IncludedLayouts args$delegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The component is only cast and its class read; apart from building the component, the
        // cast is the only effect, and a wrong type throws ClassCastException.
        if (!injected) {
            injected = true;
            ((AlertsNotificationsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Passes on a first attach; throws IllegalStateException when an existing wrapper belongs
        // to a different activity.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AlertsNotificationsComponent) generatedComponent()).getClass();
        }
    }

    public AAlertsNotificationsFragment() {
        // One lazy owner is shared by the store, owner and factory producers, so all three resolve
        // against the same owner when the view model is first read.
        LazyValue viewModelStoreOwner$delegate = LazyKt.lazy(new FragmentNavProvider(this, 3));
        ViewModelStoreProvider viewModelStore = new ViewModelStoreProvider(viewModelStoreOwner$delegate, 4);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AAlertsNotificationsViewModel.class);
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(viewModelStoreOwner$delegate, 5);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, viewModelStoreOwner$delegate, 2);
        this.viewModel$delegate = new LazyViewModelDelegate(viewModelClass, viewModelStore, factoryProducer, ownerProducer);
        // Navigation arguments are likewise read lazily, through a FragmentNavProvider built
        // around this fragment.
        this.args$delegate = new IncludedLayouts(21, Reflection.getOrCreateKotlinClass(AlertsNotificationsFragmentArgs.class), new FragmentNavProvider(this, 4));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag false; otherwise it ensures the wrapper
        // and returns it.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComparableUtil.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final AAlertsNotificationsViewModel getViewModel() {
        return (AAlertsNotificationsViewModel) this.viewModel$delegate.getValue();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Reads super.getContext(), because calling the override here would re-enter this
            // method while the wrapper is null.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            getContextFixDisabled = BindingAdapters.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        NotificationsListBinding binding = (NotificationsListBinding) BindingInflater.inflate(layoutInflater, 2131558453, viewGroup, false);
        AAlertsNotificationsViewModel viewModel = this.getViewModel();
        AlertsNotificationsBinding bindingImpl = (AlertsNotificationsBinding) binding;
        // Stores the view model, sets bit 8 of the dirty flags under the binding's lock, announces
        // property 26 and requests a rebind, so bound expressions are recomputed with the new
        // model.
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();
        // The view lifecycle owner lets bound LiveData stop updating once the view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // loadingStateExposed gets two observers: this one updates the binding, and the one two
        // lines below updates through AlertsMenuLambda; both end with the view lifecycle.
        this.getViewModel().loadingStateExposed.observe(this.getViewLifecycleOwner(), new ObserverDelegate(1, new RefreshLambda(binding, 0)));
        // Pull-to-refresh calls back into this fragment.
        binding.refreshLayout.setOnRefreshListener(new IndexedCallback(this, 8));
        this.getViewModel().loadingStateExposed.observe(this.getViewLifecycleOwner(), new ObserverDelegate(1, new AlertsMenuLambda(this, 0)));
        // Error messages reach the binding through the same RefreshLambda type, with index 1
        // instead of 0.
        this.getViewModel().errorMessageExposed.observe(this.getViewLifecycleOwner(), new ObserverDelegate(1, new RefreshLambda(binding, 1)));
        // The scroll listener holds this fragment, so scroll events on the list can act on it.
        binding.recyclerView.addOnScrollListener(new ScrollDispatcher(this, 0));
        // Adds an options menu whose callback holds this fragment.
        LazyKt.addMenu(this, 2131689478, null, null, new AlertsMenuLambda(this, 1), 14);
        // Runs on the default dispatcher while this view lives.
        CoroutineScopes.launch(i0_2.h(getViewLifecycleOwner()), CoroutineDispatchers.defaultDispatcher, 0, (scope, cont) -> AlertsNotificationsRefresherKt.refreshAlertsNotifications(this, cont), 2);
        View root = binding.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Wraps the inflater so inflated views receive the component context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on each call instead of reusing contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
