/*
 * Runs the toolface configuration edit screen. Each view creation puts a deep copy of the view
 * model's current config into editedConfig, binds the view model to the layout, and registers
 * back-press and save-result handlers that share one value from R0.f_2.v. Attachment, getContext
 * and onGetLayoutInflater all depend on componentManager, which ensureComponentManager builds once
 * from the base context. d() builds generatedComponentManager once under componentLock.
 */
package com.belvilin.rigvision.ui;

import A3.m_2;

import I0.z_2;

import K.c_2;

import O3.d_2;
import O3.i_2;
import O3.o;

import W.j_2;

import app.collections.ActionHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.K_2;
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

import o0.H_2;

import v3.f_2;
import v3.h;

import w0.a_2;

import x3.b_2;

public final class AToolfaceConfigEditFragment extends Fragment implements b_2 {
    public h componentManager;
    public boolean isHiltContext;
    public volatile f_2 generatedComponentManager;
    public boolean injectionPending;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time entry-point lookup, which both onAttach overloads can reach during a
     * single attach.
     */
    public boolean injected = false;
    public final c_2 viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // super.onAttach(context) first runs onAttach(Activity) when the host has an activity, and
        // that overload sets injected, so this check then finds it already true.
        if (!injected) {
            injected = true;
            ((ToolfaceConfigEditEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h wrapper = componentManager;
        // A first attach passes because componentManager is still null. A repeat attach passes
        // only if f_2.b of the existing componentManager is this same activity instance, so
        // reattaching to a new activity fails here.
        a_2.a(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ToolfaceConfigEditEntryPoint) d()).getClass();
        }
    }

    /**
     * Only wires how the view model is obtained: its class plus store, factory and extras
     * producers, all built over the one owner from R0.f_2.J. The instance itself comes from
     * viewModel.getValue() in getViewModel.
     */
    public AToolfaceConfigEditFragment() {
        m_2 owner = R0.f_2.J(new FragmentOwnerProducer(this, 21));
        LazyOwnerLambda storeProducer = new LazyOwnerLambda(owner, 14);
        d_2 viewModelClass = o.a(AToolfaceConfigViewModel.class);
        LazyOwnerLambda extrasProducer = new LazyOwnerLambda(owner, 15);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, 7);
        viewModel = new c_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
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

    @Override
    public final Context getContext() {
        // Returns null before attach, when there is no base context and isHiltContext is still
        // false. After a detach the base context may be null while isHiltContext stays true, so
        // componentManager is returned.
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

    public final AToolfaceConfigViewModel getViewModel() {
        return (AToolfaceConfigViewModel) viewModel.getValue();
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
        j_2 binding = (ToolfaceConfigEditBinding) W.d_2.c(inflater, 2131558478, group, false);
        binding.t(getViewLifecycleOwner());
        AToolfaceConfigViewModel model = getViewModel();
        // editedConfig gets a deep copy, so edits through the binding do not touch the object held
        // in config, and a missing config gives null. Because this runs on every view creation,
        // whatever editedConfig held before is replaced.
        K_2 editedConfig = model.editedConfig;
        AToolfaceConfig config = (AToolfaceConfig) model.config.d();
        editedConfig.j(config != null ? config.deepCopy() : null);
        AToolfaceConfigViewModel boundModel = getViewModel();
        ToolfaceConfigEditBindingImpl bindingImpl = (ToolfaceConfigEditBindingImpl) binding;
        bindingImpl.viewModel = boundModel;
        // The dirty bit is set while holding the binding's own monitor, so it cannot interleave
        // with other code synchronized on that binding; b and q run after it.
        synchronized (bindingImpl) {
            ((app.databinding.ToolfaceConfigBinding2) bindingImpl).dirtyFlags |= 4L;
        }
        bindingImpl.b(26);
        bindingImpl.q();
        H_2 controller = R0.f_2.v(this);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        i_2.f(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Registered with the view lifecycle owner, so each new view gets its own back handler. It
        // and the save-result handler below take the same controller and differ only in their last
        // argument.
        R0.f_2.c(dispatcher, getViewLifecycleOwner(), new ToolfaceConfigBackHandler(this, controller, 0));
        androidx.lifecycle.I saveResult = getViewModel().saveResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ToolfaceConfigBackHandler onSaveResult = new ToolfaceConfigBackHandler(this, controller, 1);
        saveResult.e(viewLifecycleOwner, new ObserverDelegate(18, onSaveResult));
        R0.f_2.e(this, 2131689483, null, null, new ActionHandler(this, 18), 14);
        View root = binding.e;
        i_2.f(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext returns a copy whose inflated views get the new h, built over the
        // original inflater and this fragment, as their context.
        return inflater.cloneInContext(new h(inflater, this));
    }
}
