/*
 * Shows a checkable list of wells for cache configuration. The constructor wires a lazy view model
 * delegate and creates an AlertUtils, and onAttach sets up the wrapped context and touches the
 * component once. onCreateView observes three LiveData streams (the wells map, the size text and
 * the selection flag) with the view lifecycle. It hands the binding an item callback and the view
 * model, then starts a coroutine on the default dispatcher that runs CacheConfigurationObserver.
 * Component creation happens once under a lock, and the injected flag keeps both attach paths from
 * repeating it.
 */
package com.belvilin.rigvision.ui;

import values.LazyValue;

import compat.BindingAdapters;

import callbacks.IndexedCallback;

import delegates.LazyViewModelDelegate;

import intrinsics.Intrinsics;
import intrinsics.KClass;
import intrinsics.Reflection;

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

import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import app.databinding.CacheConfigurationBinding;
import app.databinding.WellCheckableListBinding;

import bindingutil.BindingInflater;

import handlers.CacheConfigurationComponent;
import app.ui.handlers.CacheConfigObserver;
import app.ui.handlers.CacheConfigurationObserver;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.ObserverDelegate;

import app.alerts.state.AlertUtils;

import app.collections.ActionHandler;

import clicks.FragmentClickListener;

import components.ComponentManager;
import components.FragmentContextWrapper;

import preconditions.Preconditions;

import generated.GeneratedComponentOwner;

import factories.ComparableUtil;

public final class ACacheConfigurationFragment extends Fragment implements GeneratedComponentOwner {
    /**
     * Made on first attach and returned by getContext in place of the base context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public int selectedCount;
    /** How many wells the last list load covered; the load runs again only while it is 0. */
    public int configVersion;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time component lookup in both onAttach overloads.
     */
    public boolean injected = false;
    /**
     * Built with a lazy owner, so the view model is not resolved during construction.
     */
    public final LazyViewModelDelegate viewModel$delegate;
    public final AlertUtils bindingAdapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The component is only cast and its class read; a component of another type throws
        // ClassCastException here.
        if (!injected) {
            injected = true;
            ((CacheConfigurationComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Passes on a first attach; throws IllegalStateException when the existing wrapper belongs
        // to a different activity.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CacheConfigurationComponent) generatedComponent()).getClass();
        }
    }

    public ACacheConfigurationFragment() {
        // The store, owner and factory producers share this one lazy owner, so all resolve
        // together when the view model is first read.
        LazyValue viewModelStoreOwner$delegate = LazyKt.lazy(new FragmentNavProvider(this, 15));
        ViewModelStoreProvider viewModelStore = new ViewModelStoreProvider(viewModelStoreOwner$delegate, 22);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ACacheConfigurationViewModel.class);
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(viewModelStoreOwner$delegate, 23);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, viewModelStoreOwner$delegate, 11);
        this.viewModel$delegate = new LazyViewModelDelegate(viewModelClass, viewModelStore, factoryProducer, ownerProducer);
        this.bindingAdapter = new AlertUtils();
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
        // Null only while detached with the flag false; otherwise the wrapper is ensured and
        // returned.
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

    public final ACacheConfigurationViewModel getViewModel() {
        return (ACacheConfigurationViewModel) this.viewModel$delegate.getValue();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Reads super.getContext(), since the getContext override calls this method and would
            // re-enter it while the wrapper is null.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            getContextFixDisabled = BindingAdapters.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        CacheConfigurationBinding binding = (CacheConfigurationBinding) BindingInflater.inflate(layoutInflater, 2131558459, viewGroup, false);
        // The wells map goes to an ActionHandler holding this fragment; the next two observers
        // also receive the binding so they can update its views.
        this.getViewModel().wellsMapExposed.observe(this.getViewLifecycleOwner(), new ObserverDelegate(3, new ActionHandler(this, 9)));
        this.getViewModel().sizeTextExposed.observe(this.getViewLifecycleOwner(), new ObserverDelegate(3, new CacheConfigObserver(binding, this, 0)));
        this.getViewModel().hasSelectionExposed.observe(this.getViewLifecycleOwner(), new ObserverDelegate(3, new CacheConfigObserver(binding, this, 1)));

        // The first button's clicks come back to this fragment.
        binding.firstButton.setOnClickListener(new FragmentClickListener(this, 7));

        IndexedCallback cacheListener = new IndexedCallback(this, 11);
        WellCheckableListBinding bindingImpl = (WellCheckableListBinding) binding;
        // The item callback sets bit 0x10 and the view model below sets bit 0x20. Separate bits
        // let the rebind tell which variable changed, and each bit is set under the binding's lock
        // before requestRebind.
        bindingImpl.itemsAdapter = cacheListener;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.requestRebind();
        // 8 is View.GONE, so the subtitle is hidden and takes no layout space.
        binding.subtitleText.setVisibility(8);
        bindingImpl.viewModel = this.getViewModel();
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        // Ties bound LiveData updates to the view lifecycle, so they stop once the view is
        // destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());

        // Launched on a scope taken from the fragment itself, while the observers above use the
        // view lifecycle owner.
        CoroutineScopes.launch(i0_2.h(this), CoroutineDispatchers.defaultDispatcher, 0, new CacheConfigurationObserver(this, null), 2);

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
