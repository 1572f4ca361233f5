package com.belvilin.rigvision.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.adapter.NoteAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.viewmodels.AWellNotesViewModel;

import app.databinding.WellNotesBinding;
import databinding.WellNotesBindingImpl;

import app.di.ComponentBridge;

import handlers.FragmentOwnerSupplier;
import handlers.LazyOwnerAccessor;
import handlers.NotesEntryPoint;
import app.ui.handlers.SortOnClickListener;
import handlers.ViewModelFactoryProducer;
import app.ui.handlers.WellNotesFragmentArgs;
import app.ui.handlers.WellNotesRefreshLoop;

import app.alerts.state.LoginPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Fragment listing notes. notesAdapter is created at attach, not per view, so one adapter instance
 * is reused across view rebuilds.
 */
public final class AWellNotesFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean isHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public NoteAdapter notesAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy notesViewModel;
    public final NavArgsLazy args;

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
        // componentManager is never rebuilt for a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public AWellNotesFragment() {
        Lazy owner = LazyKt.lazy(new FragmentOwnerSupplier(this, 3));
        LazyOwnerAccessor storeProducer = new LazyOwnerAccessor(owner, 4);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AWellNotesViewModel.class);
        LazyOwnerAccessor extrasProducer = new LazyOwnerAccessor(owner, 5);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, 17);
        notesViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WellNotesFragmentArgs.class), new FragmentOwnerSupplier(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by a lock.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Checked again under the lock; another thread may have assigned it while this one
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
        // Callers get componentManager, not the host context; null only with no host context and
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

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance, from whichever onAttach overload comes first. generatedComponent() must return an
     * object that is both a NotesEntryPoint and a ComponentBridge, or the casts throw.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ComponentBridge component = (ComponentBridge) (NotesEntryPoint) generatedComponent();
            notesAdapter = new NoteAdapter((LoginPreferences) component.singletonComponent.preferencesProvider.get());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WellNotesBinding binding = (WellNotesBinding) DataBindingUtil.inflate(inflater, 2131558483, group, false);
        AWellNotesViewModel model = (AWellNotesViewModel) notesViewModel.getValue();
        WellNotesBindingImpl bindingImpl = (WellNotesBindingImpl) binding;
        bindingImpl.mViewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView recyclerView = binding.recyclerView;
        NoteAdapter adapter = this.notesAdapter;
        // A null adapter means inject() never ran. The code does not fall back; if Intrinsics.n returns,
        // throw null raises a NullPointerException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fNotesAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        binding.clearButton.setOnClickListener(new SortOnClickListener(binding, 0));
        binding.selectAllButton.setOnClickListener(new SortOnClickListener(binding, 1));
        // A new WellNotesRefreshLoop is started on every view creation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WellNotesRefreshLoop(this, null));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
