/*
 * Shows a toolface view whose state comes from two view models: a toolface config model and a well
 * data cache. Either onAttach overload builds one context wrapper and asks for the generated
 * component once, guarded by a flag. getContext and onGetLayoutInflater hand that wrapping onward.
 * onCreateView binds the config model and observes both models for the view's lifetime. When the
 * config's selected index does not match the cache's well id, it hides the toolface and starts a
 * config fetch for that well.
 */
package com.belvilin.rigvision.ui;

import core.LazyValue;

import compat.BindingAdapters;

import viewmodel.LazyViewModelDelegate;

import runtime.Intrinsics;
import runtime.Reflection;

import ktx.FragmentExtensions;

import binding.BindingInflater;

import coroutines.CoroutineScopes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import app.databinding.ToolfaceBinding;
import app.databinding.ToolfaceBindingBase;

import app.ui.handlers.ActivityAccessLambda;
import app.ui.handlers.FragmentArgumentLookup;
import app.ui.handlers.ObserverDelegate;
import handlers.ToolfaceMarker;
import app.ui.handlers.ToolfaceUpdateHandler;
import app.ui.handlers.ViewModelStoreLookup;

import app.alerts.handlers.ToolfaceConfigFetchJob;

import app.collections.ActionHandler;

import touch.TouchHandler;

import components.ComponentManager;
import components.HiltContextWrapper;

import checks.Preconditions;

import generated.GeneratedComponentOwner;

import util.ComparableUtil;

public final class AWellToolfaceFragment extends Fragment implements GeneratedComponentOwner {
   public HiltContextWrapper hiltContextWrapper;
   /**
    * Set from BindingAdapters.checkContext on the base context when the wrapper is first built;
    * getContext reads it to decide whether a missing base context still yields the wrapper.
    */
   public boolean contextWrapperReady;
   /**
    * Volatile because generatedComponent uses double-checked locking: a thread that sees a
    * non-null value must also see the fully built manager.
    */
   public volatile ComponentManager componentManager;
   /**
    * Guards only the creation of componentManager, so two threads cannot each build their own
    * manager.
    */
   public final Object componentLock;
   /**
    * Shared by both onAttach overloads, so the component is requested once per fragment instance
    * even when both overloads run.
    */
   public boolean injected;
   public final LazyViewModelDelegate dataCacheViewModel;
   public final LazyViewModelDelegate toolfaceViewModel;

   public AWellToolfaceFragment() {
      this.componentLock = new Object();
      this.injected = false;
      // The one lazy owner is passed to both store lookups and the access lambda, so they all
      // resolve against the same owner when the model is first read.
      LazyValue dataCacheOwner = FragmentExtensions.lazy(new FragmentArgumentLookup(this, 7));
      // Nothing is created here; the view model is looked up on the first getValue, which
      // onCreateView does after attach.
      this.dataCacheViewModel = new LazyViewModelDelegate(
         Reflection.a(AWellDataCacheViewModel.class),
         new ViewModelStoreLookup(dataCacheOwner, 8),
         new ActivityAccessLambda(this, dataCacheOwner, 19),
         new ViewModelStoreLookup(dataCacheOwner, 9)
      );
      LazyValue toolfaceOwner = FragmentExtensions.lazy(new FragmentArgumentLookup(this, 8));
      this.toolfaceViewModel = new LazyViewModelDelegate(
         Reflection.a(AToolfaceConfigViewModel.class),
         new ViewModelStoreLookup(toolfaceOwner, 10),
         new ActivityAccessLambda(this, toolfaceOwner, 20),
         new ViewModelStoreLookup(toolfaceOwner, 11)
      );
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Flipped before the component call, so a second attach skips it even though the wrapper is
      // already set.
      if (!this.injected) {
         this.injected = true;
         // Fails fast when the component is missing or of the wrong type.
         ((ToolfaceMarker)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.hiltContextWrapper;
      // On a repeat attach, the existing wrapper must wrap the same activity; a fragment
      // re-attached to a different activity fails here instead of keeping the old context.
      Preconditions.a(
         wrapper == null || ComponentManager.contextOf(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      // Does nothing if the wrapper already exists, so the check above is the only guard against a
      // changed activity.
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((ToolfaceMarker)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first null check skips the lock once the manager exists; the second, inside the lock,
      // stops a thread that waited from building a second one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the wrapper was never marked ready;
      // otherwise the wrapper is built if needed and returned in place of the base context.
      if (super.getContext() == null && !this.contextWrapperReady) {
         return null;
      }
      this.initContextWrapper();
      return this.hiltContextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the framework's default factory, so models without special wiring are still created
      // the usual way.
      return ComparableUtil.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContextWrapper() {
      // Built at most once; later attaches reuse the first wrapper, which is why
      // onAttach(Activity) compares against it.
      if (this.hiltContextWrapper == null) {
         this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
         this.contextWrapperReady = BindingAdapters.checkContext(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater request gets a fresh wrapper around the inflater, so views inflated here see
      // the wrapped context.
      return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ToolfaceBindingBase binding = (ToolfaceBindingBase)BindingInflater.inflate(
         inflater, 2131558485, container, false
      );
      ToolfaceBinding bindingImpl = (ToolfaceBinding)binding;
      // The config model is read here first, which creates it; later reads return the same
      // instance.
      bindingImpl.setViewModel((AToolfaceConfigViewModel)this.toolfaceViewModel.getValue());
      // Uses the view's lifecycle, not the fragment's, so bound data stops updating once this view
      // is destroyed.
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      // An index of -1 means no selection; View.INVISIBLE (4) hides the toolface but keeps its
      // layout space.
      if (((AToolfaceConfigViewModel)this.toolfaceViewModel.getValue()).selectedIndex == -1) {
         binding.toolface.setVisibility(4);
      }

      ((AWellDataCacheViewModel)this.dataCacheViewModel.getValue()).timeDataLive.e(this.getViewLifecycleOwner(), new ObserverDelegate(22, new ToolfaceUpdateHandler(binding, 0)));
      ((AToolfaceConfigViewModel)this.toolfaceViewModel.getValue()).configView.e(this.getViewLifecycleOwner(), new ObserverDelegate(22, new ToolfaceUpdateHandler(binding, 1)));
      // If the config was loaded for another well, for example selectedIndex 3 while the cache
      // holds well 5, the toolface is hidden and a config fetch runs for well 5.
      if (((AToolfaceConfigViewModel)this.toolfaceViewModel.getValue()).selectedIndex != ((AWellDataCacheViewModel)this.dataCacheViewModel.getValue()).getWellId()) {
         binding.toolface.setVisibility(4);
         AToolfaceConfigViewModel configViewModel = (AToolfaceConfigViewModel)this.toolfaceViewModel.getValue();
         int wellId = ((AWellDataCacheViewModel)this.dataCacheViewModel.getValue()).getWellId();
         // Loading is set before the launch, so the UI shows loading before the job's first step
         // runs.
         configViewModel.loading.k(Boolean.TRUE);
         // Runs in a scope taken from the config model, on that model's dispatcher, not in the
         // view lifecycle scope used by the observers.
         CoroutineScopes.launch(
            i0_2.j(configViewModel), configViewModel.dispatcher, 0, new ToolfaceConfigFetchJob(configViewModel, wellId, null), 2
         );
      }

      binding.getRoot().setOnTouchListener(new TouchHandler(binding, 1));
      // Registers this screen's menu; the ActionHandler receives the fragment so it can act on
      // menu selections.
      FragmentExtensions.addMenuProvider(this, 2131689475, null, null, new ActionHandler(this, 21), 14);
      View root = binding.getRoot();
      // Throws if the binding produced no root view, rather than handing null back to the
      // framework.
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }
}
