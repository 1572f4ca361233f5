package com.belvilin.rigvision.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import kotlinx.coroutines.BuildersKt;

import app.adapter.ImageTextAdapter;
import adapters.ListLayoutHelper;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

import databinding.WellDataBinding;
import databinding.WellDataBindingImpl;

import handlers.FragmentOwnerProducer;
import handlers.LazyOwnerLambda;
import app.ui.handlers.ObserverDelegate;
import handlers.ViewModelFactoryProducer;
import handlers.WellDataClickListener;
import handlers.WellDataEntryPoint;
import app.ui.handlers.WellDataFragmentArgs;
import handlers.WellDataItemClickListener;
import handlers.WellDataListObserver;

import listeners.ActionDispatcher;

import app.alerts.handlers.LoadStripChartsPage;
import loaders.LoadTextScreensPage;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Fragment holding four view models. Strip charts, text screens and well info are bound to the
 * layout; the ems alert model is read only to decide whether to set alertRequested.
 */
public final class AWellDataFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean isHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy wellInfoViewModel;
    public final ViewModelLazy stripChartsViewModel;
    public final ViewModelLazy textScreensViewModel;
    public final ViewModelLazy emsAlertViewModel;
    public final NavArgsLazy args;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((WellDataEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Fails when componentManager already exists and FragmentComponentManager.findActivity(componentManager) is not this
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((WellDataEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * Each view model gets its own owner and its own store, extras and factory producers. Within
     * one model, store and extras must use the same owner, as each group here does.
     */
    public AWellDataFragment() {
        Lazy wellInfoOwner = LazyKt.lazy(new FragmentOwnerProducer(this, 23));
        LazyOwnerLambda wellInfoStore = new LazyOwnerLambda(wellInfoOwner, 20);
        KClass wellInfoClass = Reflection.getOrCreateKotlinClass(AWellInfoViewModel.class);
        LazyOwnerLambda wellInfoExtras = new LazyOwnerLambda(wellInfoOwner, 21);
        ViewModelFactoryProducer wellInfoFactory = new ViewModelFactoryProducer(this, wellInfoOwner, 10);
        wellInfoViewModel = new ViewModelLazy(wellInfoClass, wellInfoStore, wellInfoFactory, wellInfoExtras);
        Lazy stripChartsOwner = LazyKt.lazy(new FragmentOwnerProducer(this, 24));
        LazyOwnerLambda stripChartsStore = new LazyOwnerLambda(stripChartsOwner, 22);
        KClass stripChartsClass = Reflection.getOrCreateKotlinClass(AStripChartsViewModel.class);
        LazyOwnerLambda stripChartsExtras = new LazyOwnerLambda(stripChartsOwner, 23);
        ViewModelFactoryProducer stripChartsFactory = new ViewModelFactoryProducer(this, stripChartsOwner, 11);
        stripChartsViewModel = new ViewModelLazy(stripChartsClass, stripChartsStore, stripChartsFactory, stripChartsExtras);
        Lazy textScreensOwner = LazyKt.lazy(new FragmentOwnerProducer(this, 25));
        LazyOwnerLambda textScreensStore = new LazyOwnerLambda(textScreensOwner, 16);
        KClass textScreensClass = Reflection.getOrCreateKotlinClass(ATextScreensViewModel.class);
        LazyOwnerLambda textScreensExtras = new LazyOwnerLambda(textScreensOwner, 17);
        ViewModelFactoryProducer textScreensFactory = new ViewModelFactoryProducer(this, textScreensOwner, 8);
        textScreensViewModel = new ViewModelLazy(textScreensClass, textScreensStore, textScreensFactory, textScreensExtras);
        Lazy emsAlertOwner = LazyKt.lazy(new FragmentOwnerProducer(this, 22));
        LazyOwnerLambda emsAlertStore = new LazyOwnerLambda(emsAlertOwner, 18);
        KClass emsAlertClass = Reflection.getOrCreateKotlinClass(AEmsAlertViewModel.class);
        LazyOwnerLambda emsAlertExtras = new LazyOwnerLambda(emsAlertOwner, 19);
        ViewModelFactoryProducer emsAlertFactory = new ViewModelFactoryProducer(this, emsAlertOwner, 9);
        emsAlertViewModel = new ViewModelLazy(emsAlertClass, emsAlertStore, emsAlertFactory, emsAlertExtras);
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WellDataFragmentArgs.class), new FragmentOwnerProducer(this, 26));
    }

    @Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by a lock.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Second check inside the lock: another thread may have created it while this one
                // waited.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns componentManager instead of the host context; null only with no host context and
        // isHiltContext false.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final AWellInfoViewModel getWellInfoViewModel() {
        return (AWellInfoViewModel) wellInfoViewModel.getValue();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WellDataBinding binding = (WellDataBinding) DataBindingUtil.inflate(inflater, 2131558479, group, false);
        AStripChartsViewModel stripCharts = (AStripChartsViewModel) stripChartsViewModel.getValue();
        WellDataBindingImpl bindingImpl = (WellDataBindingImpl) binding;
        // Each of the three bound models sets its own bit before its b() and q() calls: 0x10000
        // strip charts, 0x8000 text screens, 0x4000 well info. The bits must stay distinct or one
        // change would mark another.
        bindingImpl.mStripChartsViewModel = stripCharts;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x10000L;
        }
        bindingImpl.notifyPropertyChanged(19);
        bindingImpl.requestRebind();
        bindingImpl.mTextScreensViewModel = (ATextScreensViewModel) textScreensViewModel.getValue();
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x8000L;
        }
        bindingImpl.notifyPropertyChanged(20);
        bindingImpl.requestRebind();
        bindingImpl.mWellInfoViewModel = getWellInfoViewModel();
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x4000L;
        }
        bindingImpl.notifyPropertyChanged(28);
        bindingImpl.requestRebind();
        // The lifecycle owner is set after all three models are assigned.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        BaseBundle arguments = getArguments();
        String alertTimeStamp;
        // alertTimeStamp is null with no arguments or no such key.
        if (arguments != null) {
            alertTimeStamp = arguments.getString("alertTimeStamp");
        } else {
            alertTimeStamp = null;
        }
        // Flag the well info model when an alert time stamp was passed and no alert is shown yet.
        if (alertTimeStamp != null && alertTimeStamp.length() != 0 && Intrinsics.areEqual(((AEmsAlertViewModel) emsAlertViewModel.getValue()).alertShown.getValue(), Boolean.FALSE)) {
            getWellInfoViewModel().alertRequested.setValue(Boolean.TRUE);
        }
        new ListLayoutHelper().attach(binding.stripChartsSection.list);
        AStripChartsViewModel stripChartsModel = (AStripChartsViewModel) stripChartsViewModel.getValue();
        // wellId is copied as an int at this moment. A later change is only picked up when the
        // view is created again, which also starts a new load.
        int stripChartsWellId = getWellInfoViewModel().wellId;
        CoroutineScope stripChartsScope = ViewModelKt.getViewModelScope(stripChartsModel);
        LoadStripChartsPage loadStripCharts = new LoadStripChartsPage(stripChartsModel, stripChartsWellId, null);
        BuildersKt.launch(stripChartsScope, stripChartsModel.dispatcher, CoroutineStart.DEFAULT, loadStripCharts);
        WellDataItemClickListener ralmeTixClick = new WellDataItemClickListener(this, 0);
        // One adapter per section per view. The observer below gets this same adapter, so its
        // updates reach the list on screen.
        ImageTextAdapter stripChartsAdapter = new ImageTextAdapter(2131230935, ralmeTixClick);
        binding.stripChartsSection.list.setAdapter(stripChartsAdapter);
        androidx.lifecycle.I ralmeTixItems = ((AStripChartsViewModel) stripChartsViewModel.getValue()).items;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The text screens section builds its own observer with 1 and its own adapter. The two
        // sections' adapters must not be swapped.
        WellDataListObserver stripChartsObserver = new WellDataListObserver(this, binding, stripChartsAdapter, 0);
        ralmeTixItems.observe(viewLifecycleOwner, new ObserverDelegate(19, stripChartsObserver));
        binding.stripChartsButton.setOnClickListener(new WellDataClickListener(this, 7));
        new ListLayoutHelper().attach(binding.textScreensSection.list);
        ATextScreensViewModel textScreensModel = (ATextScreensViewModel) textScreensViewModel.getValue();
        int textScreensWellId = getWellInfoViewModel().wellId;
        CoroutineScope textScreensScope = ViewModelKt.getViewModelScope(textScreensModel);
        LoadTextScreensPage loadTextScreens = new LoadTextScreensPage(textScreensModel, textScreensWellId, null);
        // Same as the strip charts load: started on every view creation, using the wellId read
        // just above.
        BuildersKt.launch(textScreensScope, textScreensModel.dispatcher, CoroutineStart.DEFAULT, loadTextScreens);
        WellDataItemClickListener textScreenClick = new WellDataItemClickListener(this, 1);
        ImageTextAdapter textScreensAdapter = new ImageTextAdapter(2131230895, textScreenClick);
        binding.textScreensSection.list.setAdapter(textScreensAdapter);
        androidx.lifecycle.I textScreenItems = ((ATextScreensViewModel) textScreensViewModel.getValue()).items;
        LifecycleOwner textScreensLifecycleOwner = getViewLifecycleOwner();
        WellDataListObserver textScreensObserver = new WellDataListObserver(this, binding, textScreensAdapter, 1);
        textScreenItems.observe(textScreensLifecycleOwner, new ObserverDelegate(19, textScreensObserver));
        binding.textScreensButton.setOnClickListener(new WellDataClickListener(this, 8));
        // Listener tags 0–10 each appear once. Tiles one to seven take 0–6, the two buttons take 7
        // and 8, and tiles eight and nine take 9 and 10.
        binding.eighthTile.e.setOnClickListener(new WellDataClickListener(this, 9));
        binding.ninthTile.e.setOnClickListener(new WellDataClickListener(this, 10));
        binding.firstTile.e.setOnClickListener(new WellDataClickListener(this, 0));
        binding.secondTile.e.setOnClickListener(new WellDataClickListener(this, 1));
        binding.thirdTile.e.setOnClickListener(new WellDataClickListener(this, 2));
        binding.fourthTile.e.setOnClickListener(new WellDataClickListener(this, 3));
        binding.fifthTile.e.setOnClickListener(new WellDataClickListener(this, 4));
        binding.sixthTile.e.setOnClickListener(new WellDataClickListener(this, 5));
        binding.seventhTile.e.setOnClickListener(new WellDataClickListener(this, 6));
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(12, binding, this));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the context built from the inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
