/*
 * Shows the rig activity summary from ARigActivitySummaryViewModel and exposes navigation args
 * through getState. It also rebuilds its menu through showStatusIcon. Attaching, context wrapping
 * and lazy component creation match the other fragments in this package. onCreateView binds the
 * view model, hooks swipe-to-refresh, starts a background refresh loop and observes loadingView.
 * The loop and the observer are both tied to the view lifecycle.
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

import app.databinding.RigActivitySummaryBinding;

import listeners.ActionDispatcher;

import app.ui.handlers.FragmentResourceLookup;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.RigActivitySummaryMenuHandler;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.ViewModelStoreSupplier;
import app.ui.handlers.RigSummaryRefreshLoop;
import app.ui.handlers.RigActivitySummaryFragmentArgs;
import handlers.SummaryFragmentInjector;

import components.ComponentHolder;
import components.SectionHeaderView;

import preconditions.Preconditions;

import inject.ComponentSource;

import lazy.LazyValue;

import databinding.BindingInflater;

import util.ComparableUtil;

public final class ARigActivitySummaryFragment extends Fragment implements ComponentSource {
    /**
     * Wrapped context set by initComponentManager and handed out by getContext.
     */
    public SectionHeaderView componentManager;
    public boolean hasHiltParent;
    public volatile ComponentHolder componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards the component lookup so it runs once even when both onAttach overloads are called.
     */
    public boolean injectionDone = false;
    public final LazyViewModelDelegate summaryViewModel;
    /**
     * Lazily yields RigActivitySummaryFragmentArgs; getState reads it.
     */
    public final IncludedLayouts navArgs;
    /** summaryViewModel and navArgs, under the names the screen's handlers read them by. */
    public final LazyViewModelDelegate summaryViewModelDelegate;
    public final IncludedLayouts stateDelegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Resolves the generated Hilt component for this fragment.
            ((SummaryFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        SectionHeaderView obj = this.componentManager;
        // Fails when a wrapper from an earlier attach belongs to another activity.
        Preconditions.checkState((obj == null || ComponentHolder.findActivity(obj) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((SummaryFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * The view model producers share one lazy lookup, and nothing is resolved until the first
     * getValue.
     */
    public ARigActivitySummaryFragment() {
        FragmentResourceLookup fragmentResourceLookup = new FragmentResourceLookup(this, 4);
        LazyValue lazy = LazyKt.lazy(fragmentResourceLookup);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazy, 16);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ARigActivitySummaryViewModel.class);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazy, 17);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, lazy, 23);
        this.summaryViewModel = new LazyViewModelDelegate(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
        this.navArgs = new IncludedLayouts(21, Reflection.getOrCreateKotlinClass(RigActivitySummaryFragmentArgs.class), new FragmentResourceLookup(this, 5));
        // Aliases refer to the same delegate objects, so reading through either name gives the
        // same view model and args.
        this.summaryViewModelDelegate = this.summaryViewModel;
        this.stateDelegate = this.navArgs;
    }

    /** The view model and the navigation args (viewModel and state of the refresh listener). */
    public final ARigActivitySummaryViewModel getViewModel() {
        return (ARigActivitySummaryViewModel) this.summaryViewModel.getValue();
    }

    public final RigActivitySummaryFragmentArgs getState() {
        return (RigActivitySummaryFragmentArgs) this.navArgs.getValue();
    }

    public static final void showStatusIcon(ARigActivitySummaryFragment fragment, Boolean started) {
        // A true flag passes an icon id and a false one passes null. Either way the menu is set up
        // again with the same menu resource and a menu handler built with argument 0.
        Integer iconId = !started ? null : 2131362569;
        LazyKt.setupMenu(fragment, 2131689479, iconId, null, new RigActivitySummaryMenuHandler(fragment, 0), 12);
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids the lock after creation; inner check stops two threads from creating
        // two holders.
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
        // Null only when detached and no Hilt parent was recorded; otherwise the wrapper.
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

    public final void initComponentManager() {
        // The first call fixes the wrapper and the Hilt-parent flag for the fragment's lifetime.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new SectionHeaderView(context, this);
            this.hasHiltParent = BindingAdapters.isHiltParent(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RigActivitySummaryBinding summaryViewBinding = (RigActivitySummaryBinding) BindingInflater.inflate(inflater, 2131558472, container, false);
        // The direct field write is why dirty bit 4, the property change and the rebind follow.
        summaryViewBinding.mViewModel = (ARigActivitySummaryViewModel) this.summaryViewModel.getValue();
        synchronized (summaryViewBinding) {
            summaryViewBinding.mDirtyFlags |= 4L;
        }
        summaryViewBinding.notifyPropertyChanged(26);
        summaryViewBinding.requestRebind();
        // The listener holds the fragment and this view's binding.
        summaryViewBinding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(11, this, summaryViewBinding));
        // With a lifecycle owner set, layout LiveData stops updating once the view is destroyed.
        summaryViewBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed and
        // started again with the next view.
        CoroutineScopes.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), Dispatchers.background, 0, new RigSummaryRefreshLoop(this, null), 2);
        // Read through the same delegate as the binding, so it is the same view model instance.
        LiveData flagView = ((ARigActivitySummaryViewModel) this.summaryViewModel.getValue()).loadingView;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        RigActivitySummaryMenuHandler summaryFragmentHandler = new RigActivitySummaryMenuHandler(this, 1);
        // Observes loadingView with a menu handler built with argument 1. It is removed with the
        // view lifecycle, so a recreated view registers a fresh one.
        flagView.observe(viewLifecycleOwner, new ObserverDelegate(13, summaryFragmentHandler));
        return summaryViewBinding.root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new SectionHeaderView(layoutInflater, this));
    }
}
