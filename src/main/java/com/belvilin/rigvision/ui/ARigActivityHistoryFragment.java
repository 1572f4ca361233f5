/*
 * Shows the rig activity history list, which can be filtered by outcome, from
 * ARigActivityHistoryViewModel plus navigation args. Attach, the context wrapper and lazy
 * component creation follow the same pattern as the other fragments here. onCreateView first
 * rebuilds the filter labels from string resources, then inflates and binds the view. It then
 * connects the item stream, scrolling and swipe-to-refresh, and launches a background refresh loop
 * in the view lifecycle scope. dpSizeToPx is a static helper that turns an item size in dp into
 * pixels for this fragment's display.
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

import com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel;

import lambdas.DispatchLambda;

import app.databinding.RigActivityHistoryBinding;
import app.databinding.RigActivityHistoryBinding2;

import listeners.ActionDispatcher;

import handlers.HistoryListListener;
import app.ui.handlers.FragmentResourceLookup;
import handlers.HistoryFragmentInjector;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.RigHistoryRefreshLoop;
import app.ui.handlers.RigActivityHistoryFragmentArgs;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.ViewModelStoreSupplier;

import java.util.ArrayList;

import components.ComponentHolder;
import components.SectionHeaderView;

import preconditions.Preconditions;

import inject.ComponentSource;

import lazy.LazyValue;

import databinding.BindingInflater;

import app.collections.CollectionUtils2;

import util.ComparableUtil;

public final class ARigActivityHistoryFragment extends Fragment implements ComponentSource {
    /**
     * Wrapped context created once by initComponentManager.
     */
    public SectionHeaderView componentManager;
    public boolean hasHiltParent;
    public volatile ComponentHolder componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the component is resolved only once.
     */
    public boolean injectionDone = false;
    /**
     * No view model exists until the first getValue call.
     */
    public final LazyViewModelDelegate historyViewModel;
    public final IncludedLayouts navArgs;
    /**
     * Filter labels in a fixed order; the list is replaced on every view creation and read through
     * getTabTitles.
     */
    public ArrayList filterLabels;
    /** navArgs, under the name the screen's handlers read it by. */
    public final IncludedLayouts stateViewModelDelegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Resolves the generated Hilt component for this fragment.
            ((HistoryFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        SectionHeaderView obj = this.componentManager;
        // Passes on the first attach (null wrapper), or when the existing wrapper belongs to this
        // same activity.
        Preconditions.checkState((obj == null || ComponentHolder.findActivity(obj) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((HistoryFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * One lazy lookup backs the store, extras and factory producers, so they agree on an owner.
     * Resolution is deferred until the delegate is read.
     */
    public ARigActivityHistoryFragment() {
        FragmentResourceLookup fragmentResourceLookup = new FragmentResourceLookup(this, 2);
        LazyValue lazy = LazyKt.lazy(fragmentResourceLookup);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazy, 14);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ARigActivityHistoryViewModel.class);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazy, 15);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, lazy, 22);
        this.historyViewModel = new LazyViewModelDelegate(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
        this.navArgs = new IncludedLayouts(21, Reflection.getOrCreateKotlinClass(RigActivityHistoryFragmentArgs.class), new FragmentResourceLookup(this, 3));
        // Starts as an empty list so getTabTitles never returns null before the first view is
        // created.
        this.filterLabels = new ArrayList<>();
        this.stateViewModelDelegate = this.navArgs;
    }

    /** The navigation args (state of the refresh listener). */
    public final RigActivityHistoryFragmentArgs getState() {
        return (RigActivityHistoryFragmentArgs) this.navArgs.getValue();
    }

    /** filterLabels, under the name the history observer (DispatchLambda) reads it by. */
    public final ArrayList<String> getTabTitles() {
        return this.filterLabels;
    }

    // Pixel size of count items of itemDp each, plus half a pixel and a 1dp gap on both sides of every item.
    public static int dpSizeToPx(ARigActivityHistoryFragment fragment, int itemDp, int count) {
        float countF = count;
        // Worked case: itemDp 40, count 2, density 2.0 gives 2·40·2 = 160, plus 0.5·2 = 1, plus a
        // rounded 2px gap ·2·2 = 8, so 169 px. The 1dp gap is rounded on its own before it is
        // multiplied, and a count of 0 yields 0.
        return ComparableUtil.roundToInt(countF * itemDp * fragment.getResources().getDisplayMetrics().density + 0.5F * countF
                + ComparableUtil.roundToInt(1 * fragment.getResources().getDisplayMetrics().density) * count * 2);
    }

    @Override
    public final Object generatedComponent() {
        // Volatile check first, then recheck under componentLock, so exactly one holder is
        // published.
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
        // Null only when there is no base context and no recorded Hilt parent; otherwise the
        // wrapper is returned.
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

    public final ARigActivityHistoryViewModel getHistoryViewModel() {
        return (ARigActivityHistoryViewModel)this.historyViewModel.getValue();
    }

    public final void initComponentManager() {
        // Later calls keep the existing wrapper and flag.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new SectionHeaderView(context, this);
            this.hasHiltParent = BindingAdapters.isHiltParent(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // All six labels are read through getText, so they keep any styling in the resources and
        // follow the current configuration each time the view is created.
        CharSequence summary = this.getText(2132017668);
        Intrinsics.checkNotNullExpressionValue(summary, "getText(...)");
        CharSequence successfully = this.getText(2132017669);
        Intrinsics.checkNotNullExpressionValue(successfully, "getText(...)");

        CharSequence failed = this.getText(2132017666);
        Intrinsics.checkNotNullExpressionValue(failed, "getText(...)");
        CharSequence canceled = this.getText(2132017665);
        Intrinsics.checkNotNullExpressionValue(canceled, "getText(...)");

        CharSequence resetOnly = this.getText(2132017670);
        Intrinsics.checkNotNullExpressionValue(resetOnly, "getText(...)");
        CharSequence other = this.getText(2132017667);
        Intrinsics.checkNotNullExpressionValue(other, "getText(...)");

        // The list order is the array order: summary, successfully, failed, canceled, reset only,
        // other.
        this.filterLabels = new ArrayList<>(CollectionUtils2.asList(new CharSequence[]{summary, successfully, failed, canceled, resetOnly, other}));

        RigActivityHistoryBinding historyViewBinding = (RigActivityHistoryBinding) BindingInflater.inflate(inflater, 2131558471, container, false);
        ARigActivityHistoryViewModel viewModel = this.getHistoryViewModel();
        // The same inflated object is used through two binding types: the second for the view
        // model field, the first for views and observers.
        RigActivityHistoryBinding2 binding = (RigActivityHistoryBinding2) historyViewBinding;
        // The direct field write needs dirty bit 4, a property change and a rebind before the
        // layout sees the view model.
        binding.mViewModel = viewModel;
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(26);
        binding.requestRebind();
        LiveData itemsView = this.getHistoryViewModel().itemsView;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The items handler also gets the layout inflater, along with the fragment and the
        // binding.
        DispatchLambda itemsHandler = new DispatchLambda(this, historyViewBinding, inflater, 2);
        itemsView.observe(viewLifecycleOwner, new ObserverDelegate(12, itemsHandler));
        // The scroll listener holds the binding, so it belongs to this view instance only.
        historyViewBinding.recyclerView.addOnScrollListener(new HistoryListListener(historyViewBinding, 1));
        historyViewBinding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(10, historyViewBinding, this));
        // The owner is set after the observer is registered; both use the same view lifecycle.
        historyViewBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        // Launched in the view lifecycle owner's scope, so it is cancelled when the view is
        // destroyed and a recreated view starts a single new loop.
        CoroutineScopes.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.background, 0, new RigHistoryRefreshLoop(this, null), 2);
        View rootView = historyViewBinding.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new SectionHeaderView(layoutInflater, this));
    }
}
