package com.belvilin.rigvision.ui;

import I0.z_2;

import K.c_2;

import O3.d_2;
import O3.i_2;
import O3.o;

import R0.m_2;

import Y3.x_2;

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
import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

import databinding.WellDataBinding;
import app.databinding.WellInfoBinding3;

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

import v3.f_2;
import v3.h;

import w0.a_2;

import x3.b_2;

/**
 * Fragment holding four view models. Strip charts, text screens and well info are bound to the
 * layout; the ems alert model is read only to decide whether to set alertRequested.
 */
public final class AWellDataFragment extends Fragment implements b_2 {
    public h componentManager;
    public boolean isHiltContext;
    public volatile f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final c_2 wellInfoViewModel;
    public final c_2 stripChartsViewModel;
    public final c_2 textScreensViewModel;
    public final c_2 emsAlertViewModel;
    public final m_2 args;
    /** The view model lazies, under the names the dashboard's list observers read them by. */
    public final c_2 stripChartsViewModelLazy;
    public final c_2 textScreensViewModelLazy;
    public final c_2 emsAlertViewModelLazy;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((WellDataEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h wrapper = componentManager;
        // Fails when componentManager already exists and f_2.b(componentManager) is not this
        // activity.
        a_2.a(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((WellDataEntryPoint) d()).getClass();
        }
    }

    /**
     * Each view model gets its own owner and its own store, extras and factory producers. Within
     * one model, store and extras must use the same owner, as each group here does.
     */
    public AWellDataFragment() {
        A3.m_2 wellInfoOwner = R0.f_2.J(new FragmentOwnerProducer(this, 23));
        LazyOwnerLambda wellInfoStore = new LazyOwnerLambda(wellInfoOwner, 20);
        d_2 wellInfoClass = o.a(AWellInfoViewModel.class);
        LazyOwnerLambda wellInfoExtras = new LazyOwnerLambda(wellInfoOwner, 21);
        ViewModelFactoryProducer wellInfoFactory = new ViewModelFactoryProducer(this, wellInfoOwner, 10);
        wellInfoViewModel = new c_2(wellInfoClass, wellInfoStore, wellInfoFactory, wellInfoExtras);
        A3.m_2 stripChartsOwner = R0.f_2.J(new FragmentOwnerProducer(this, 24));
        LazyOwnerLambda stripChartsStore = new LazyOwnerLambda(stripChartsOwner, 22);
        d_2 stripChartsClass = o.a(AStripChartsViewModel.class);
        LazyOwnerLambda stripChartsExtras = new LazyOwnerLambda(stripChartsOwner, 23);
        ViewModelFactoryProducer stripChartsFactory = new ViewModelFactoryProducer(this, stripChartsOwner, 11);
        stripChartsViewModel = new c_2(stripChartsClass, stripChartsStore, stripChartsFactory, stripChartsExtras);
        A3.m_2 textScreensOwner = R0.f_2.J(new FragmentOwnerProducer(this, 25));
        LazyOwnerLambda textScreensStore = new LazyOwnerLambda(textScreensOwner, 16);
        d_2 textScreensClass = o.a(ATextScreensViewModel.class);
        LazyOwnerLambda textScreensExtras = new LazyOwnerLambda(textScreensOwner, 17);
        ViewModelFactoryProducer textScreensFactory = new ViewModelFactoryProducer(this, textScreensOwner, 8);
        textScreensViewModel = new c_2(textScreensClass, textScreensStore, textScreensFactory, textScreensExtras);
        A3.m_2 emsAlertOwner = R0.f_2.J(new FragmentOwnerProducer(this, 22));
        LazyOwnerLambda emsAlertStore = new LazyOwnerLambda(emsAlertOwner, 18);
        d_2 emsAlertClass = o.a(AEmsAlertViewModel.class);
        LazyOwnerLambda emsAlertExtras = new LazyOwnerLambda(emsAlertOwner, 19);
        ViewModelFactoryProducer emsAlertFactory = new ViewModelFactoryProducer(this, emsAlertOwner, 9);
        emsAlertViewModel = new c_2(emsAlertClass, emsAlertStore, emsAlertFactory, emsAlertExtras);
        args = new m_2(21, o.a(WellDataFragmentArgs.class), new FragmentOwnerProducer(this, 26));
        stripChartsViewModelLazy = stripChartsViewModel;
        textScreensViewModelLazy = textScreensViewModel;
        emsAlertViewModelLazy = emsAlertViewModel;
    }

    @Override
    public final Object d() {
        // Create the component manager once, guarded by a lock.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Second check inside the lock: another thread may have created it while this one
                // waited.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new f_2(this);
                }
            }
        }
        return generatedComponentManager.d();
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
        return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    public final AWellInfoViewModel getWellInfoViewModel() {
        return (AWellInfoViewModel) wellInfoViewModel.getValue();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new h(context, this);
            isHiltContext = z_2.I(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        i_2.g(inflater, "inflater");
        WellDataBinding binding = (WellDataBinding) W.d_2.c(inflater, 2131558479, group, false);
        AStripChartsViewModel stripCharts = (AStripChartsViewModel) stripChartsViewModel.getValue();
        WellInfoBinding3 bindingImpl = (WellInfoBinding3) binding;
        // Each of the three bound models sets its own bit before its b() and q() calls: 0x10000
        // strip charts, 0x8000 text screens, 0x4000 well info. The bits must stay distinct or one
        // change would mark another.
        bindingImpl.mStripChartsViewModel = stripCharts;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x10000L;
        }
        bindingImpl.b(19);
        bindingImpl.q();
        bindingImpl.mTextScreensViewModel = (ATextScreensViewModel) textScreensViewModel.getValue();
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x8000L;
        }
        bindingImpl.b(20);
        bindingImpl.q();
        bindingImpl.mWellInfoViewModel = getWellInfoViewModel();
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x4000L;
        }
        bindingImpl.b(28);
        bindingImpl.q();
        // The lifecycle owner is set after all three models are assigned.
        binding.t(getViewLifecycleOwner());
        BaseBundle arguments = getArguments();
        String alertTimeStamp;
        // alertTimeStamp is null with no arguments or no such key.
        if (arguments != null) {
            alertTimeStamp = arguments.getString("alertTimeStamp");
        } else {
            alertTimeStamp = null;
        }
        // Flag the well info model when an alert time stamp was passed and no alert is shown yet.
        if (alertTimeStamp != null && alertTimeStamp.length() != 0 && i_2.b(((AEmsAlertViewModel) emsAlertViewModel.getValue()).alertAckExposed.getValue(), Boolean.FALSE)) {
            getWellInfoViewModel().alertRequested.j(Boolean.TRUE);
        }
        new ListLayoutHelper().attach(binding.stripChartsSection.list);
        AStripChartsViewModel stripChartsModel = (AStripChartsViewModel) stripChartsViewModel.getValue();
        // wellId is copied as an int at this moment. A later change is only picked up when the
        // view is created again, which also starts a new load.
        int stripChartsWellId = getWellInfoViewModel().wellId;
        l0.a_2 stripChartsScope = i0_2.j(stripChartsModel);
        LoadStripChartsPage loadStripCharts = new LoadStripChartsPage(stripChartsModel, stripChartsWellId, null);
        x_2.n(stripChartsScope, stripChartsModel.dispatcher, 0, loadStripCharts, 2);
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
        ralmeTixItems.e(viewLifecycleOwner, new ObserverDelegate(19, stripChartsObserver));
        binding.stripChartsButton.setOnClickListener(new WellDataClickListener(this, 7));
        new ListLayoutHelper().attach(binding.textScreensSection.list);
        ATextScreensViewModel textScreensModel = (ATextScreensViewModel) textScreensViewModel.getValue();
        int textScreensWellId = getWellInfoViewModel().wellId;
        l0.a_2 textScreensScope = i0_2.j(textScreensModel);
        LoadTextScreensPage loadTextScreens = new LoadTextScreensPage(textScreensModel, textScreensWellId, null);
        // Same as the strip charts load: started on every view creation, using the wellId read
        // just above.
        x_2.n(textScreensScope, textScreensModel.dispatcher, 0, loadTextScreens, 2);
        WellDataItemClickListener textScreenClick = new WellDataItemClickListener(this, 1);
        ImageTextAdapter textScreensAdapter = new ImageTextAdapter(2131230895, textScreenClick);
        binding.textScreensSection.list.setAdapter(textScreensAdapter);
        androidx.lifecycle.I textScreenItems = ((ATextScreensViewModel) textScreensViewModel.getValue()).items;
        LifecycleOwner textScreensLifecycleOwner = getViewLifecycleOwner();
        WellDataListObserver textScreensObserver = new WellDataListObserver(this, binding, textScreensAdapter, 1);
        textScreenItems.e(textScreensLifecycleOwner, new ObserverDelegate(19, textScreensObserver));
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
        View root = binding.e;
        i_2.f(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the context built from the inflater and this fragment.
        return inflater.cloneInContext(new h(inflater, this));
    }
}
