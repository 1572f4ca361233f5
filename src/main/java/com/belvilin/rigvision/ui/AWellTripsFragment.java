/*
 * Lists the trips of a well, with the navigation args held in a lazily resolved args object.
 * Either onAttach overload builds the context wrapper and asks for the generated component once,
 * guarded by a flag. onCreateView binds the trips view model and a session provider, wires
 * pull-to-refresh, and starts a background refresh scoped to the view's lifecycle. getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package com.belvilin.rigvision.ui;

import core.LazyValue;

import compat.BindingAdapters;

import session.SessionProvider;

import viewmodel.LazyViewModelDelegate;

import runtime.Intrinsics;
import runtime.Reflection;

import ktx.FragmentExtensions;
import ktx.IncludedLayouts;

import binding.BindingInflater;

import coroutines.CoroutineDispatchers;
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

import com.belvilin.rigvision.viewmodels.AWellTripsViewModel;

import app.databinding.WellTripsBinding;

import listeners.ActionDispatcher;

import app.ui.handlers.ActivityAccessLambda;
import app.ui.handlers.FragmentArgumentLookup;
import handlers.TripsMarker;
import app.ui.handlers.ViewModelStoreLookup;
import app.ui.handlers.WellTripsFragmentArgs;
import app.ui.handlers.WellTripsRefresher;

import components.ComponentManager;
import components.HiltContextWrapper;

import checks.Preconditions;

import generated.GeneratedComponentOwner;

import util.ComparableUtil;

public final class AWellTripsFragment extends Fragment implements GeneratedComponentOwner {
   public HiltContextWrapper hiltContextWrapper;
   public boolean contextWrapperReady;
   /**
    * Volatile so the double-checked locking in generatedComponent publishes a fully built manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock;
   /**
    * Lets the component request run once across both onAttach overloads.
    */
   public boolean injected;
   public final LazyViewModelDelegate tripsViewModel;
   /**
    * Holds the navigation args, not a view model; getArgs casts its value to
    * WellTripsFragmentArgs.
    */
   public final IncludedLayouts sharedViewModel;

   public AWellTripsFragment() {
      this.componentLock = new Object();
      this.injected = false;
      // The single lazy owner makes both store lookups and the access lambda resolve the same
      // owner on first use.
      LazyValue ownerLazy = FragmentExtensions.lazy(new FragmentArgumentLookup(this, 11));
      this.tripsViewModel = new LazyViewModelDelegate(
         Reflection.a(AWellTripsViewModel.class),
         new ViewModelStoreLookup(ownerLazy, 14),
         new ActivityAccessLambda(this, ownerLazy, 22),
         new ViewModelStoreLookup(ownerLazy, 15)
      );
      this.sharedViewModel = new IncludedLayouts(
         21, Reflection.a(WellTripsFragmentArgs.class), new FragmentArgumentLookup(this, 12)
      );
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Fails fast when the component is missing or of the wrong type.
         ((TripsMarker)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.hiltContextWrapper;
      // On a repeat attach, the wrapper must already hold this same activity; a different activity
      // fails the check.
      Preconditions.a(
         wrapper == null || ComponentManager.contextOf(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((TripsMarker)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // The lock is taken only while the manager is null; the inner check stops a second thread
         // from building another one.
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
      // Returns null only with no base context and no ready wrapper; otherwise the wrapper is
      // built if needed and returned.
      if (super.getContext() == null && !this.contextWrapperReady) {
         return null;
      }
      this.initContextWrapper();
      return this.hiltContextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ComparableUtil.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /** The navigation args, under the name the refresh listener reads them by. */
   public final WellTripsFragmentArgs getArgs() {
      return (WellTripsFragmentArgs)this.sharedViewModel.getValue();
   }

   public final void initContextWrapper() {
      // Created once; later calls leave both the wrapper and the ready flag unchanged.
      if (this.hiltContextWrapper == null) {
         this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
         this.contextWrapperReady = BindingAdapters.checkContext(super.getContext());
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      WellTripsBinding binding = (WellTripsBinding)BindingInflater.inflate(
         inflater, 2131558487, container, false
      );
      // Reading the delegate here creates the trips view model on first use.
      binding.setViewModel((AWellTripsViewModel)this.tripsViewModel.getValue());
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      // The session provider is given the fragment, so bound expressions can reach it through the
      // binding.
      binding.setSession(new SessionProvider(this, 18));
      // The refresh listener receives the binding and the fragment, so it can read the args
      // through getArgs.
      binding.refreshLayout.setOnRefreshListener(new ActionDispatcher(16, binding, this));
      // This refresh starts on the background dispatcher every time a view is created, and stops
      // when that view is destroyed.
      CoroutineScopes.launch(
         i0_2.h(getViewLifecycleOwner()), CoroutineDispatchers.background, 0, new WellTripsRefresher(this, null), 2
      );
      return binding.getRoot();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater request gets a fresh wrapper around the inflater.
      return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
   }
}
