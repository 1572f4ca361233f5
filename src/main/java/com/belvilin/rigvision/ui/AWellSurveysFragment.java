/*
 * Lists a well's surveys. inject() builds the SurveyListAdapter once during attach from a
 * LoginPreferences supplied by the component that d() returns. Each onCreateView binds the surveys
 * view model and installs that adapter. It then resets the model's loading flag and survey list
 * and launches a WellSurveysLoader for the wellId in the navigation args. Finally it wires two
 * SortClickListener buttons and the swipe refresh. The args come from sharedViewModel, which,
 * despite its name, holds WellSurveysFragmentArgs.
 */
package com.belvilin.rigvision.ui;

import I0.z_2;

import K.c_2;

import O3.d_2;
import O3.i_2;
import O3.o;

import R0.m_2;

import Y3.x_2;

import app.adapter.SurveyListAdapter;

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

import com.belvilin.rigvision.viewmodels.AWellSurveysViewModel;

import app.databinding.WellSurveysBinding;

import app.di.ComponentBridge;

import handlers.FragmentOwnerSupplier;
import handlers.LazyOwnerAccessor;
import app.ui.handlers.SortClickListener;
import handlers.ViewModelFactoryProducer;
import handlers.WellSurveysEntryPoint;
import app.ui.handlers.WellSurveysFragmentArgs;

import listeners.ActionDispatcher;

import app.alerts.handlers.WellSurveysLoader;

import app.alerts.state.LoginPreferences;

import java.util.ArrayList;

import v3.f_2;
import v3.h;

import w0.a_2;

import x3.b_2;

public final class AWellSurveysFragment extends Fragment implements b_2 {
    public h componentManager;
    public boolean isHiltContext;
    public volatile f_2 generatedComponentManager;
    /**
     * Built once in inject(), null until the first attach, and shared by every view this fragment
     * creates.
     */
    public SurveyListAdapter surveysAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final c_2 surveysViewModel;
    public final m_2 sharedViewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h wrapper = componentManager;
        a_2.a(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public AWellSurveysFragment() {
        A3.m_2 owner = R0.f_2.J(new FragmentOwnerSupplier(this, 5));
        LazyOwnerAccessor storeProducer = new LazyOwnerAccessor(owner, 6);
        d_2 viewModelClass = o.a(AWellSurveysViewModel.class);
        LazyOwnerAccessor extrasProducer = new LazyOwnerAccessor(owner, 7);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, 18);
        surveysViewModel = new c_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The view model's producers share one owner from R0.f_2.J, while the args holder gets its
        // own FragmentOwnerSupplier over this fragment.
        sharedViewModel = new m_2(21, o.a(WellSurveysFragmentArgs.class), new FragmentOwnerSupplier(this, 6));
    }

    @Override
    public final Object d() {
        // Create the component manager once, guarded by a lock.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new f_2(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    /** The navigation args, under the name the refresh listener reads them by. */
    public final WellSurveysFragmentArgs getState() {
        return (WellSurveysFragmentArgs) sharedViewModel.getValue();
    }

    @Override
    public final Context getContext() {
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

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new h(context, this);
            isHiltContext = z_2.I(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, and onAttach(Activity) already runs inside
        // super.onAttach(context), so the flag keeps one adapter per fragment instance.
        if (!injected) {
            injected = true;
            // The value from d() must be both a WellSurveysEntryPoint and a ComponentBridge, or
            // these casts throw ClassCastException.
            ComponentBridge component = (ComponentBridge) (WellSurveysEntryPoint) d();
            surveysAdapter = new SurveyListAdapter((LoginPreferences) component.singletonComponent.threadPoolProvider.get());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        i_2.g(inflater, "inflater");
        WellSurveysBinding binding = (WellSurveysBinding) W.d_2.c(inflater, 2131558484, group, false);
        AWellSurveysViewModel model = (AWellSurveysViewModel) surveysViewModel.getValue();
        WellSurveysBinding bindingImpl = binding;
        bindingImpl.viewModel = model;
        // The dirty bit is set under the binding's own monitor, then b and q run.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.b(26);
        bindingImpl.q();
        binding.t(getViewLifecycleOwner());
        RecyclerView recyclerView = binding.recyclerView;
        SurveyListAdapter adapter = this.surveysAdapter;
        // A null adapter means inject() never ran; i_2.n gets the field name, and throw null ends
        // the method if it returns.
        if (adapter == null) {
            i_2.n("fSurveysAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        AWellSurveysViewModel loadModel = (AWellSurveysViewModel) surveysViewModel.getValue();
        // wellId is read from the args on every view creation, so each new view loads the well
        // given in the fragment's args.
        int wellId = ((WellSurveysFragmentArgs) sharedViewModel.getValue()).wellId;
        // loading goes to TRUE and surveys to a new empty list before the loader launches, so a
        // recreated view starts from an empty list instead of the last loaded one.
        loadModel.loading.j(Boolean.TRUE);
        loadModel.surveys.j(new ArrayList<>());
        kotlinx.coroutines.CoroutineScope scope = i0_2.j(loadModel);
        // The loader gets this model, the wellId and the fixed values shown. It launches via x_2.n
        // on a scope from i0_2.j over the model and the model's dispatcher, rather than on a scope
        // from the view lifecycle owner.
        WellSurveysLoader loader = new WellSurveysLoader(loadModel, wellId, "", 100, 0, "SurveyDepth", "Asc", null);
        x_2.n(scope, loadModel.dispatcher, 0, loader, 2);
        // Both buttons get a SortClickListener over this binding, told apart only by 0 and 1.
        binding.clearButton.setOnClickListener(new SortClickListener(binding, 0));
        binding.selectAllButton.setOnClickListener(new SortClickListener(binding, 1));
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(14, binding, this));
        View root = binding.e;
        i_2.f(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get an h built over the original inflater and this
        // fragment as their context.
        return inflater.cloneInContext(new h(inflater, this));
    }
}
