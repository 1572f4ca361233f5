package com.belvilin.rigvision.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import kotlinx.coroutines.BuildersKt;

import app.adapter.SurveyListAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.viewmodels.AWellSurveysViewModel;

import app.databinding.WellSurveysBinding;
import databinding.WellSurveysBindingImpl;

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
 * Fragment listing surveys. surveysAdapter is built at attach from LoginPreferences, so it
 * outlives individual views.
 */
public final class AWellSurveysFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean isHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public SurveyListAdapter surveysAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy surveysViewModel;
    /**
     * Despite its name this holds WellSurveysFragmentArgs; only wellId is read from it.
     */
    public final NavArgsLazy sharedViewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Fails when componentManager exists and FragmentComponentManager.findActivity(componentManager) is not this activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public AWellSurveysFragment() {
        Lazy owner = LazyKt.lazy(new FragmentOwnerSupplier(this, 5));
        LazyOwnerAccessor storeProducer = new LazyOwnerAccessor(owner, 6);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AWellSurveysViewModel.class);
        LazyOwnerAccessor extrasProducer = new LazyOwnerAccessor(owner, 7);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, 18);
        surveysViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WellSurveysFragmentArgs.class), new FragmentOwnerSupplier(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by a lock.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Second check under the lock; another thread may have created it while this one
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
        // Returns componentManager rather than the host context; null only with no host context
        // and isHiltContext false.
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

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Once per instance. generatedComponent() must return a WellSurveysEntryPoint that is also a ComponentBridge,
     * or the casts throw.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ComponentBridge component = (ComponentBridge) (WellSurveysEntryPoint) generatedComponent();
            surveysAdapter = new SurveyListAdapter((LoginPreferences) component.singletonComponent.preferencesProvider.get());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WellSurveysBinding binding = (WellSurveysBinding) DataBindingUtil.inflate(inflater, 2131558484, group, false);
        AWellSurveysViewModel model = (AWellSurveysViewModel) surveysViewModel.getValue();
        WellSurveysBindingImpl bindingImpl = (WellSurveysBindingImpl) binding;
        bindingImpl.mViewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView recyclerView = binding.recyclerView;
        SurveyListAdapter adapter = this.surveysAdapter;
        // Null here means inject() has not run; throw null raises a NullPointerException if Intrinsics.n
        // returns.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fSurveysAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        AWellSurveysViewModel loadModel = (AWellSurveysViewModel) surveysViewModel.getValue();
        int wellId = ((WellSurveysFragmentArgs) sharedViewModel.getValue()).wellId;
        // loading is set to TRUE and surveys to a new empty list before the loader starts. Results
        // from a previous view are not shown while the new load runs.
        loadModel.loadingState.setValue(Boolean.TRUE);
        loadModel.itemsState.setValue(new ArrayList<>());
        CoroutineScope scope = ViewModelKt.getViewModelScope(loadModel);
        // Every view creation starts a load with the same fixed arguments; only wellId varies.
        WellSurveysLoader loader = new WellSurveysLoader(loadModel, wellId, "", 100, 0, "SurveyDepth", "Asc", null);
        BuildersKt.launch(scope, loadModel.dispatcher, CoroutineStart.DEFAULT, loader);
        binding.clearButton.setOnClickListener(new SortClickListener(binding, 0));
        binding.selectAllButton.setOnClickListener(new SortClickListener(binding, 1));
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(14, binding, this));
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
