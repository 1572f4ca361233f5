package com.belvilin.rigvision.ui;

import kotlin.Lazy;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.databinding.ViewDataBinding;

import app.collections.ActionHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import databinding.ToolfaceConfigEditBinding;
import databinding.ToolfaceConfigEditBindingImpl;

import handlers.FragmentOwnerProducer;
import handlers.LazyOwnerLambda;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.ToolfaceConfigBackHandler;
import handlers.ToolfaceConfigEditEntryPoint;
import handlers.ViewModelFactoryProducer;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.databinding.DataBindingUtil;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;

/**
 * Fragment for editing a config. The editing works on a deep copy held in editedConfig; the view
 * model's config object is not edited.
 */
public final class AToolfaceConfigEditFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean isHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean flag;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    /**
     * Both onAttach overloads can run for one attach. The injected flag lets only the first one go
     * past this point. getClass() only forces the cast, so generatedComponent() must return a
     * ToolfaceConfigEditEntryPoint or attach throws ClassCastException.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ToolfaceConfigEditEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // componentManager is built once from the first context and never rebuilt. Attaching to a
        // different activity is rejected unless componentManager is still null or
        // FragmentComponentManager.findActivity(componentManager) is this activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ToolfaceConfigEditEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * The store and extras producers share one owner, so the view model is scoped to whatever that
     * owner yields.
     */
    public AToolfaceConfigEditFragment() {
        Lazy owner = LazyKt.lazy(new FragmentOwnerProducer(this, 21));
        LazyOwnerLambda storeProducer = new LazyOwnerLambda(owner, 14);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AToolfaceConfigViewModel.class);
        LazyOwnerLambda extrasProducer = new LazyOwnerLambda(owner, 15);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, 7);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by a lock.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Checked again inside the lock because another thread may have set it while this
                // one waited. The field is volatile so a thread that skips the lock still sees the
                // assigned object.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and isHiltContext is false. Otherwise callers
        // get componentManager, not the host context.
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

    public final AToolfaceConfigViewModel getViewModel() {
        return (AToolfaceConfigViewModel) viewModel.getValue();
    }

    public final void ensureComponentManager() {
        // Runs once; later calls keep the first componentManager and isHiltContext even if
        // super.getContext() has changed.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = (ToolfaceConfigEditBinding) DataBindingUtil.inflate(inflater, 2131558478, group, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        AToolfaceConfigViewModel model = getViewModel();
        MutableLiveData editedConfig = model.editedConfig;
        // Every view creation replaces editedConfig with a fresh deep copy of config, or null when
        // config has none. Unsaved edits in editedConfig do not survive a view rebuild.
        AToolfaceConfig config = (AToolfaceConfig) model.config.getValue();
        editedConfig.setValue(config != null ? config.deepCopy() : null);
        AToolfaceConfigViewModel boundModel = getViewModel();
        ToolfaceConfigEditBindingImpl bindingImpl = (ToolfaceConfigEditBindingImpl) binding;
        bindingImpl.mViewModel = boundModel;
        // The flag is ORed under the binding's own lock so a concurrent update to mDirtyFlags is
        // not lost. It is set before b(26) and q() run.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();
        NavController controller = NavHostFragment.findNavController(this);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new ToolfaceConfigBackHandler(this, controller, 0));
        androidx.lifecycle.LiveData saveResult = getViewModel().saveResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ToolfaceConfigBackHandler onSaveResult = new ToolfaceConfigBackHandler(this, controller, 1);
        saveResult.observe(viewLifecycleOwner, new ObserverDelegate(18, onSaveResult));
        R0.f_2.e(this, 2131689483, null, null, new ActionHandler(this, 18), 14);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the context built from the inflater and this
        // fragment, not the inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
