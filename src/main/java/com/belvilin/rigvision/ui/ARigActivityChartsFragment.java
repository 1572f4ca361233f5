/*
 * Shows rig activity charts from ARigActivitySummaryViewModel and exposes the navigation args
 * through getState. The attach path, the context wrapping and the lazy component creation work as
 * in the other fragments of this package. onCreateView binds the view model and hooks
 * swipe-to-refresh. It observes chartData and dataView with handlers that share the fragment and
 * the binding. It then starts a background refresh coroutine whose lifetime is tied to the view.
 */
package com.belvilin.rigvision.ui;

import adapters.BindingAdapters;

import viewmodel.LazyViewModelDelegate;

import reflect.Intrinsics;
import reflect.KClass;
import reflect.Reflection;

import extensions.IncludedLayouts;
import extensions.LazyKt;

import coroutines.CoroutineScopes;
import coroutines.Dispatchers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;

import app.databinding.RigActivitySummaryBindingImpl;

import listeners.ActionDispatcher;

import app.ui.handlers.ChartsDataLambda;
import handlers.ChartsFragmentInjector;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.RigActivityChartsFragmentArgs;
import app.ui.handlers.RigActivityChartsRefresher;
import app.ui.handlers.FragmentResourceLookup;
import app.ui.handlers.ViewModelStoreSupplier;
import app.ui.handlers.ActivityViewModelFactory;

import java.util.ArrayList;

import components.ComponentHolder;
import components.SectionHeaderView;

import preconditions.Preconditions;

import inject.ComponentSource;

import lazy.LazyValue;

import databinding.BindingInflater;

import util.ComparableUtil;

public final class ARigActivityChartsFragment extends Fragment implements ComponentSource {
    /**
     * Wrapped context made once by initComponentManager and returned by getContext.
     */
    public SectionHeaderView componentManager;
    public boolean hasHiltParent;
    public volatile ComponentHolder componentHolder;
    public ArrayList tabTitles;
    public final Object componentLock = new Object();
    /**
     * Keeps the component lookup to a single run even when both onAttach overloads fire.
     */
    public boolean injectionDone = false;
    /**
     * Built on first getValue from the producers set up in the constructor.
     */
    public final LazyViewModelDelegate summaryViewModel;
    /**
     * Lazily produces RigActivityChartsFragmentArgs from the fragment lookup; getState reads it.
     */
    public final IncludedLayouts navArgs;
    /** navArgs, under the name the screen's handlers read it by. */
    public final IncludedLayouts stateViewModelDelegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Resolves the generated Hilt component for this fragment.
            ((ChartsFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        SectionHeaderView obj = this.componentManager;
        // Fails only when an existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState((obj == null || ComponentHolder.findActivity(obj) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ChartsFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * The three producers share one lazy lookup, so the store, extras and factory all come from
     * the same owner, and no view model is made during construction.
     */
    public ARigActivityChartsFragment() {
        FragmentResourceLookup fragmentResourceLookup = new FragmentResourceLookup(this, 0);
        LazyValue lazy = LazyKt.lazy(fragmentResourceLookup);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazy, 12);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ARigActivitySummaryViewModel.class);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazy, 13);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, lazy, 21);
        this.summaryViewModel = new LazyViewModelDelegate(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
        // The args class and a second lookup are passed to IncludedLayouts; getState pulls the
        // value out of it.
        this.navArgs = new IncludedLayouts(21, Reflection.getOrCreateKotlinClass(RigActivityChartsFragmentArgs.class), new FragmentResourceLookup(this, 1));
        this.stateViewModelDelegate = this.navArgs;
    }

    /** The view model and the navigation args (viewModel and state of the refresh listener). */
    public final ARigActivitySummaryViewModel getViewModel() {
        // Returns the same instance as getSummaryViewModel, since both read the single delegate.
        return getSummaryViewModel();
    }

    public final RigActivityChartsFragmentArgs getState() {
        return (RigActivityChartsFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking after the first creation; the inner check keeps concurrent
        // callers from building two holders.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless a Hilt parent was recorded at wrapper creation.
        if (super.getContext() == null && !this.hasHiltParent) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComparableUtil.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ARigActivitySummaryViewModel getSummaryViewModel() {
        return (ARigActivitySummaryViewModel)this.summaryViewModel.getValue();
    }

    public final void initComponentManager() {
        // Creates the wrapper and records the Hilt-parent flag together, on the first call only.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new SectionHeaderView(context, this);
            this.hasHiltParent = BindingAdapters.isHiltParent(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RigActivitySummaryBindingImpl binding = (RigActivitySummaryBindingImpl) BindingInflater.inflate(inflater, 2131558470, container, false);
        // The field is assigned directly, so dirty bit 4 is set under the binding's lock, and the
        // change is announced and a rebind requested, so the layout picks up the view model.
        binding.mViewModel = getSummaryViewModel();
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(26);
        binding.requestRebind();
        // Setting the lifecycle owner lets LiveData used in layout expressions update while the
        // view is alive and stop after it is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The refresh listener holds the fragment and this view's binding, so a new view gets a
        // new listener.
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(9, this, binding));
        LiveData chartData = getSummaryViewModel().chartData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both observers get the same fragment and binding and differ only by their last argument;
        // they stop when the view lifecycle ends.
        ChartsDataLambda chartDataHandler = new ChartsDataLambda(this, binding, 0);
        chartData.observe(viewLifecycleOwner, new ObserverDelegate(11, chartDataHandler));
        LiveData dataView = getSummaryViewModel().dataView;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        ChartsDataLambda dataHandler = new ChartsDataLambda(this, binding, 1);
        dataView.observe(viewLifecycleOwner1, new ObserverDelegate(11, dataHandler));
        // Launched in the view lifecycle owner's scope, so it is cancelled when the view is
        // destroyed and a recreated view starts a single new loop.
        CoroutineScopes.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.background, 0, new RigActivityChartsRefresher(this, null), 2);
        return binding.root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new SectionHeaderView(layoutInflater, this));
    }
}
