package com.belvilin.rigvision.ui;

import kotlin.Lazy;


import session.SessionProvider;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import androidx.databinding.DataBindingUtil;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belvilin.rigvision.viewmodels.AWellTripsViewModel;

import app.databinding.WellTripsBinding;

import listeners.ActionDispatcher;

import app.ui.handlers.ActivityAccessLambda;
import app.ui.handlers.FragmentArgumentLookup;
import handlers.TripsMarker;
import app.ui.handlers.ViewModelStoreLookup;
import app.ui.handlers.WellTripsFragmentArgs;
import app.ui.handlers.WellTripsRefresher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.LifecycleOwnerKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Fragment that lists trips. Its view model and WellTripsFragmentArgs are resolved lazily, and its
 * component is built on first demand.
 */
public final class AWellTripsFragment extends Fragment implements GeneratedComponentManager {
   public ContextWrapper hiltContextWrapper;
   public boolean contextWrapperReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;
   public final ViewModelLazy tripsViewModel;
   public final NavArgsLazy sharedViewModel;

   /**
    * Nothing is resolved here. The view model and the args wait for their first getValue, when the
    * fragment is attached.
    */
   public AWellTripsFragment() {
      this.componentLock = new Object();
      this.injected = false;
      Lazy ownerLazy = LazyKt.lazy(new FragmentArgumentLookup(this, 11));
      this.tripsViewModel = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(AWellTripsViewModel.class),
         new ViewModelStoreLookup(ownerLazy, 14),
         new ActivityAccessLambda(this, ownerLazy, 22),
         new ViewModelStoreLookup(ownerLazy, 15)
      );
      this.sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WellTripsFragmentArgs.class), new FragmentArgumentLookup(this, 12)
      );
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Both onAttach overloads can run for one attach, so the flag limits the component request
      // to the first.
      if (!this.injected) {
         this.injected = true;
         // Fails fast when the component is missing or of the wrong type.
         ((TripsMarker)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.hiltContextWrapper;
      // Passes on the first attach or on a re-attach to the same activity, since the wrapper is
      // never rebuilt.
      Preconditions.checkState(
         wrapper == null || FragmentComponentManager.contextOf(wrapper) == activity,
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
      // Double-checked locking keeps this to one FragmentComponentManager per fragment.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null before attach unless the wrapper already exists with a passing check.
      // Otherwise this returns the wrapper.
      if (super.getContext() == null && !this.contextWrapperReady) {
         return null;
      }
      this.initContextWrapper();
      return this.hiltContextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The wrapper is built once. Later calls keep the first one.
    */
   public final void initContextWrapper() {
      if (this.hiltContextWrapper == null) {
         this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      WellTripsBinding binding = (WellTripsBinding)DataBindingUtil.inflate(
         inflater, 2131558487, container, false
      );
      binding.setViewModel((AWellTripsViewModel)this.tripsViewModel.getValue());
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      // Each new view gets its own SessionProvider, which is bound to this fragment.
      binding.setSession(new SessionProvider(this, 18));
      binding.refreshLayout.setOnRefreshListener(new ActionDispatcher(16, binding, this));
      // This refresh starts on the background dispatcher every time a view is created, so a
      // recreated view starts another refresh.
      BuildersKt.launch(
         LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WellTripsRefresher(this, null));
      return binding.getRoot();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater puts the wrapper behind every view this fragment inflates.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
