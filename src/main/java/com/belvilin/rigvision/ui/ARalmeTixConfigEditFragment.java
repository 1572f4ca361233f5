/*
 * Hosts the editor for an ARalmeTix chart's configuration, backed by two view models that are
 * resolved lazily: one holds the current chart, the other holds the configuration being edited. On
 * attach, the fragment makes its wrapped context and resolves its injection component once.
 * onCreateView inflates the binding and copies the current chart into the config view model. It
 * then wires the loading state, the scaleView stream, the back button and the menu to handlers
 * that share this fragment and one NavController. Observers and the back callback are bound to the
 * view lifecycle owner, so they end with the view.
 */
package com.belvilin.rigvision.ui;

import lazy.LazyValue;

import adapters.BindingAdapters;

import viewmodel.LazyViewModelDelegate;

import reflect.Intrinsics;
import reflect.KClass;
import reflect.Reflection;

import databinding.BindingInflater;
import databinding.ViewBinding;

import extensions.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.collections.ActionHandler;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;

import app.databinding.RalmeTixConfigBinding;
import bindings.StripChartConfigBindingImpl;

import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.FragmentResourceLookup;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.RalmeTixConfigLambda;
import app.ui.handlers.ViewModelStoreSupplier;
import app.ui.handlers.ActivityViewModelFactory;
import handlers.StripChartConfigFragmentInjector;

import lambdas.DialogLambda;

import alert.AlertParams;

import dialog.DialogBuilder;

import androidx.activity.OnBackPressedDispatcher;

import androidx.navigation.NavController;

import components.ComponentHolder;
import components.SectionHeaderView;

import preconditions.Preconditions;

import inject.ComponentSource;

import util.ComparableUtil;

public final class ARalmeTixConfigEditFragment extends Fragment implements ComponentSource {
    /**
     * Wrapped context made by initComponentManager and handed out by getContext and by the cloned
     * layout inflater.
     */
    public SectionHeaderView componentManager;
    public boolean hasHiltParent;
    /**
     * Written under componentLock and read without it, which is why it is volatile.
     */
    public volatile ComponentHolder componentHolder;
    public boolean configApplied;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag lets the component be resolved
     * at most once per instance.
     */
    public boolean injectionDone = false;
    /**
     * View model delegates; neither one builds its view model until getValue is first called.
     */
    public final LazyViewModelDelegate chartViewModel;
    public final LazyViewModelDelegate configViewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Resolves the generated Hilt component for this fragment.
            ((StripChartConfigFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        SectionHeaderView obj = this.componentManager;
        // A null wrapper means the fragment has never been attached. Otherwise the wrapper's
        // activity must be the one now attaching, because initComponentManager never replaces an
        // existing wrapper.
        Preconditions.checkState((obj == null || ComponentHolder.findActivity(obj) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((StripChartConfigFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Each delegate's store, extras and factory producers wrap one shared lazy lookup, so all
     * three read the same owner. Nothing is looked up or created here; that waits until the
     * delegate's first getValue.
     */
    public ARalmeTixConfigEditFragment() {
        FragmentResourceLookup fragmentResourceLookup = new FragmentResourceLookup(this, 6);
        LazyValue lazy = LazyKt.lazy(fragmentResourceLookup);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazy, 18);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ARalmeTixViewModel.class);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazy, 19);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, lazy, 24);
        this.chartViewModel = new LazyViewModelDelegate(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);

        FragmentResourceLookup configResourceLookup = new FragmentResourceLookup(this, 7);
        LazyValue configLazy = LazyKt.lazy(configResourceLookup);
        ViewModelStoreSupplier configStoreProducer = new ViewModelStoreSupplier(configLazy, 20);
        final KClass configKotlinClass = Reflection.getOrCreateKotlinClass(ARalmeTixConfigViewModel.class);
        ViewModelStoreSupplier configExtrasProducer = new ViewModelStoreSupplier(configLazy, 21);
        ActivityViewModelFactory configFactoryProducer = new ActivityViewModelFactory(this, configLazy, 25);
        this.configViewModel = new LazyViewModelDelegate(configKotlinClass, configStoreProducer, configFactoryProducer, configExtrasProducer);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the holder exists, and the
        // second check inside the lock stops two racing threads from each building a holder.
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
        // Returns null only when there is no base context and no Hilt parent was recorded;
        // otherwise it hands out the wrapper instead of the base context.
        if (super.getContext() == null && !this.hasHiltParent) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed through ComparableUtil together with this
        // fragment, and whatever that returns is used instead.
        return ComparableUtil.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ARalmeTixConfigViewModel getConfigViewModel() {
        return (ARalmeTixConfigViewModel)this.configViewModel.getValue();
    }

    public final void initComponentManager() {
        // Runs once; later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new SectionHeaderView(context, this);
            this.hasHiltParent = BindingAdapters.isHiltParent(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewBinding binding = (RalmeTixConfigBinding) BindingInflater.inflate(inflater, 2131558474, container, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        NavController navController = LazyKt.findNavController(this);
        // The chart view model may not hold a chart yet, and then the config view model is left
        // unchanged. Because this runs on every view creation, a recreated view reloads from
        // whatever chart is current.
        ARalmeTix chart = (ARalmeTix) ((ARalmeTixViewModel) this.chartViewModel.getValue()).chart.getValue();
        if (chart != null) {
            this.getConfigViewModel().loadChart(chart);
        }

        ARalmeTixConfigViewModel viewModel = this.getConfigViewModel();
        StripChartConfigBindingImpl bindingImpl = (StripChartConfigBindingImpl) binding;
        // The field is set directly rather than through a setter. The code therefore marks dirty
        // bit 8 under the binding's lock, sends the property change and asks for a rebind, so
        // expressions that use the view model are evaluated again.
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();

        SpannableString title = new SpannableString(this.getString(2132017704));
        // The span covers the whole title, from 0 to its length, so every line is centred.
        title.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, title.length(), 0);
        DialogBuilder dialogBuilder = new DialogBuilder(this.requireContext(), 2132083026);
        ((AlertParams) dialogBuilder.params).title = title;
        dialogBuilder.setMessage(2132017725);
        dialogBuilder.setPositiveButton(2132017445, new DismissDialogClickListener(4));

        LiveData loadingLive = this.getConfigViewModel().loadingLive;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The built dialog is handed to the loading handler along with the fragment; nothing here
        // shows it.
        DialogLambda loadingHandler = new DialogLambda(8, dialogBuilder, this);
        loadingLive.observe(viewLifecycleOwner, new ObserverDelegate(14, loadingHandler));
        LiveData configView = this.getConfigViewModel().scaleView;
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        // The scaleView handler and the back-press handler receive the same fragment and
        // NavController and differ only by their last argument.
        RalmeTixConfigLambda configHandler = new RalmeTixConfigLambda(this, navController, 0);
        configView.observe(viewLifecycleOwner1, new ObserverDelegate(14, configHandler));
        OnBackPressedDispatcher backPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(backPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so a stale view never handles back presses.
        LazyKt.addOnBackPressedCallback(backPressedDispatcher, this.getViewLifecycleOwner(), new RalmeTixConfigLambda(this, navController, 1));
        LazyKt.setupMenu(this, 2131689480, null, null, new ActionHandler(this, 15), 14);
        View rootView = binding.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper around it means views inflated for this fragment get
        // the wrapped context rather than the bare activity context.
        return layoutInflater.cloneInContext(new SectionHeaderView(layoutInflater, this));
    }
}
