/*
 * Shows the data boxes for one screen. Three view models (boxes, well data cache and well info)
 * are each reached through their own lazy delegate, and the navigation arguments carry the screen
 * id to show. onAttach sets up the wrapped context and, once, builds a page decoration and a
 * WellDataAdapter from singletons in the component. onCreateView binds the boxes view model,
 * attaches the decoration and adapter to the list, observes cache and info LiveData, and starts a
 * fetch only when the view model holds a different screen than the arguments request. The adapter
 * and decoration must exist before onCreateView, which throws if either is still null.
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
import androidx.recyclerview.widget.RecyclerView;

import app.di.ComponentBridge;
import app.di.SingletonComponent;

import app.adapter.WellDataAdapter;
import app.adapter.PageIndicatorDecoration;

import databinding.BoxesFragmentBinding;
import databinding.BoxesFragmentBindingImpl;

import bindingutil.BindingInflater;

import com.belvilin.rigvision.viewmodels.ABoxesViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

import listeners.ActionDispatcher;

import app.ui.handlers.BoxesFragmentArgs;
import handlers.BoxesFragmentComponent;
import app.ui.handlers.BoxesFragmentCallback;
import app.ui.handlers.DataChangeHandler;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.ObserverDelegate;

import app.alerts.state.WellValueFormatter;

import app.alerts.handlers.BoxesScreenFetchJob;

import values.LazyValue;

import components.ComponentManager;
import components.FragmentContextWrapper;

import preconditions.Preconditions;
import preconditions.ContextCheck;

import generated.GeneratedComponentOwner;

import factories.ComparableUtil;

import scopes.ViewModelCoroutineScope;

public final class ABoxesFragment extends Fragment implements GeneratedComponentOwner {
    /**
     * Made on first attach and returned by getContext in place of the base context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Volatile so the double-checked read in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Assigned in injectIfNeeded; onCreateView throws if it is still null.
     */
    public PageIndicatorDecoration itemDecoration;
    /**
     * Assigned in injectIfNeeded and kept for the fragment's lifetime, so each recreated view
     * reuses the same adapter; read through getAdapter.
     */
    public WellDataAdapter adapter;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the work in injectIfNeeded, so a second onAttach skips it.
     */
    public boolean injected = false;
    /**
     * Each of the three view models has its own lazy owner and its own set of producers.
     */
    public final LazyViewModelDelegate boxesViewModel$delegate;
    public final LazyViewModelDelegate cacheViewModel$delegate;
    public final LazyViewModelDelegate infoViewModel$delegate;
    /**
     * Lazy navigation arguments; their textScreenId is compared with the view model's screenId in
     * onCreateView.
     */
    public final IncludedLayouts navArgsLazy;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet; throws IllegalStateException when the existing
        // wrapper belongs to another activity.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    public ABoxesFragment() {
        // The boxes view model's store, owner and factory producers all share this one lazy owner,
        // so they resolve together on first read.
        LazyValue viewModelStoreOwner$delegate = LazyKt.lazy(new FragmentNavProvider(this, 11));
        ViewModelStoreProvider viewModelStore = new ViewModelStoreProvider(viewModelStoreOwner$delegate, 18);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ABoxesViewModel.class);
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(viewModelStoreOwner$delegate, 19);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, viewModelStoreOwner$delegate, 9);
        this.boxesViewModel$delegate = new LazyViewModelDelegate(viewModelClass, viewModelStore, factoryProducer, ownerProducer);
        // The cache view model is wired the same way, with a separate lazy owner.
        LazyValue viewModelStoreOwner$delegate2 = LazyKt.lazy(new FragmentNavProvider(this, 12));
        ViewModelStoreProvider viewModelStore2 = new ViewModelStoreProvider(viewModelStoreOwner$delegate2, 20);
        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(AWellDataCacheViewModel.class);
        ViewModelStoreProvider ownerProducer2 = new ViewModelStoreProvider(viewModelStoreOwner$delegate2, 21);
        ActivityViewModelFactory factoryProducer2 = new ActivityViewModelFactory(this, viewModelStoreOwner$delegate2, 10);
        this.cacheViewModel$delegate = new LazyViewModelDelegate(viewModelClass2, viewModelStore2, factoryProducer2, ownerProducer2);
        // The info view model follows the same pattern, again with its own lazy owner.
        LazyValue viewModelStoreOwner$delegate3 = LazyKt.lazy(new FragmentNavProvider(this, 13));
        ViewModelStoreProvider viewModelStore3 = new ViewModelStoreProvider(viewModelStoreOwner$delegate3, 16);
        KClass viewModelClass3 = Reflection.getOrCreateKotlinClass(AWellInfoViewModel.class);
        ViewModelStoreProvider ownerProducer3 = new ViewModelStoreProvider(viewModelStoreOwner$delegate3, 17);
        ActivityViewModelFactory factoryProducer3 = new ActivityViewModelFactory(this, viewModelStoreOwner$delegate3, 8);
        this.infoViewModel$delegate = new LazyViewModelDelegate(viewModelClass3, viewModelStore3, factoryProducer3, ownerProducer3);
        // Arguments are resolved lazily through a FragmentNavProvider holding this fragment.
        this.navArgsLazy = new IncludedLayouts(21, Reflection.getOrCreateKotlinClass(BoxesFragmentArgs.class), new FragmentNavProvider(this, 14));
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
        // Null only while detached with the flag false; in every other case the wrapper is ensured
        // and returned.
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

    public final WellDataAdapter getAdapter() {
        WellDataAdapter wellDataAdapter = this.adapter;
        // Returns the adapter once injection has set it; otherwise the Kotlin helper throws
        // UninitializedPropertyAccessException naming fBoxesAdapter, and throw null only satisfies
        // the compiler.
        if (wellDataAdapter != null) {
            return wellDataAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fBoxesAdapter");
        throw null;
    }

    public final ABoxesViewModel getBoxesViewModel() {
        return (ABoxesViewModel) this.boxesViewModel$delegate.getValue();
    }

    /** The screen's navigation arguments (navArgsLazy), as its pull-to-refresh handler reads them. */
    public final BoxesFragmentArgs getNavArgs() {
        return (BoxesFragmentArgs) this.navArgsLazy.getValue();
    }

    public final AWellDataCacheViewModel getCacheViewModel() {
        return (AWellDataCacheViewModel) this.cacheViewModel$delegate.getValue();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext(), since the getContext override calls this method and would
            // recurse while the wrapper is null.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            getContextFixDisabled = BindingAdapters.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        BoxesFragmentComponent boxesFragmentComponent = (BoxesFragmentComponent) this.generatedComponent();
        SingletonComponent singletons = ((ComponentBridge) boxesFragmentComponent).singletons;
        // The context comes from the singletons' sessionStore and is checked non-null before the
        // decoration is built from it.
        Context context = singletons.sessionStore.context;
        ContextCheck.checkNotNull(context);
        this.itemDecoration = new PageIndicatorDecoration(context);
        // The adapter is given a WellValueFormatter taken from clientProvider; a provided value of
        // another type fails with ClassCastException.
        this.adapter = new WellDataAdapter((WellValueFormatter) singletons.clientProvider.get());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BoxesFragmentBinding binding2 = (BoxesFragmentBinding) BindingInflater.inflate(layoutInflater, 2131558455, viewGroup, false);
        ABoxesViewModel boxesViewModel = (ABoxesViewModel) this.boxesViewModel$delegate.getValue();
        BoxesFragmentBindingImpl bindingImpl = (BoxesFragmentBindingImpl) binding2;
        // Stores the view model, sets dirty bit 8 under the binding's lock, announces property 26
        // and requests a rebind, so expressions using the model are recomputed.
        bindingImpl.viewModel = boxesViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();
        // Binding to the view lifecycle stops bound LiveData updates once the view is gone.
        binding2.setLifecycleOwner(this.getViewLifecycleOwner());
        // The empty-state view is given the cache view model directly.
        binding2.emptyStateView.setCacheViewModel(this.getCacheViewModel());
        RecyclerView boxesList = binding2.boxesList;
        PageIndicatorDecoration decoration = this.itemDecoration;
        // Throws UninitializedPropertyAccessException if injection has not run before the view is
        // created.
        if (decoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fBoxesItemDecoration");
            throw null;
        }
        boxesList.addItemDecoration(decoration);

        // Both adapter hooks receive an IndexedCallback with index 9, and they are set before the
        // adapter is attached to the list.
        getAdapter().selectionCallback = new IndexedCallback(this, 9);
        this.getAdapter().valueCallback = new IndexedCallback(this, 9);

        binding2.boxesList.setAdapter(this.getAdapter());
        // Cache time data is observed with the view lifecycle owner, so this observer is removed
        // with the view.
        this.getCacheViewModel().timeDataLiveAlias.observe(this.getViewLifecycleOwner(), new ObserverDelegate(2, new BoxesFragmentCallback(this, 0)));
        // Registered directly on the adapter's observable, so this handler is not tied to the view
        // lifecycle the way the LiveData observers are.
        this.getAdapter().observable.registerObserver(new DataChangeHandler(this, 0));
        ((AWellInfoViewModel) this.infoViewModel$delegate.getValue()).detailsView.observe(this.getViewLifecycleOwner(), new ObserverDelegate(2, new BoxesFragmentCallback(this, 1)));

        ((AWellInfoViewModel) this.infoViewModel$delegate.getValue()).nameView.observe(this.getViewLifecycleOwner(), new ObserverDelegate(2, new BoxesFragmentCallback(this, 2)));

        // Reload the boxes when the requested screen differs from the loaded one.
        if (((ABoxesViewModel) this.boxesViewModel$delegate.getValue()).screenId != ((BoxesFragmentArgs) this.navArgsLazy.getValue()).textScreenId) {
            // Example: the view model holds screen 3 and the arguments ask for 5, so a
            // BoxesScreenFetchJob for 5 is launched. When both are 5, as when the view is
            // recreated with the same view model, nothing is fetched.
            ABoxesViewModel value = (ABoxesViewModel) this.boxesViewModel$delegate.getValue();
            int screenId = ((BoxesFragmentArgs) this.navArgsLazy.getValue()).textScreenId;
            ViewModelCoroutineScope scope = i0_2.j(value);
            // The job is launched from the view model's own scope and dispatcher, not from the
            // fragment's.
            CoroutineScopes.launch(scope, value.dispatcher, 0, new BoxesScreenFetchJob(value, screenId, null), 2);
        }

        // The refresh handler is given both the binding and this fragment.
        binding2.swipeRefreshLayout.setOnRefreshListener(new ActionDispatcher(3, binding2, this));

        // The refresh layout asks this callback, built around the binding, whether the child can
        // still scroll up.
        binding2.swipeRefreshLayout.setOnChildScrollUpCallback(new IndexedCallback(binding2, 10));

        // Adds an options menu whose callback holds this fragment.
        LazyKt.addMenu(this, 2131689475, null, null, new BoxesFragmentCallback(this, 3), 14);

        View inflater = binding2.e;
        Intrinsics.checkNotNullExpressionValue(inflater, "getRoot(...)");
        return inflater;
    }

    // Wraps the inflater so inflated views receive the component context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on each call rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
