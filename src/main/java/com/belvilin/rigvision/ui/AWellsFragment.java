/*
 * Shows the list of wells and tracks the selected well and a busy state from the wells view model.
 * Either onAttach overload builds the context wrapper and asks for the generated component once.
 * onCreateView binds the model and session and sets dataLoaded. It registers observers for
 * selection and busy state, a refresh listener and a menu. Finally it launches a background
 * coroutine in a scope taken from the fragment itself. The alertUtils and wellsAdapter fields
 * refer to the same object.
 */
package com.belvilin.rigvision.ui;

import core.LazyValue;

import compat.BindingAdapters;

import session.SessionProvider;

import viewmodel.LazyViewModelDelegate;

import runtime.Intrinsics;
import runtime.Reflection;

import ktx.FragmentExtensions;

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

import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import app.databinding.AWellsBinding;
import app.databinding.WellsBinding;

import listeners.ActionDispatcher;

import app.ui.handlers.ActivityAccessLambda;
import app.ui.handlers.FragmentArgumentLookup;
import app.ui.handlers.FragmentLaunchCoroutine;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.ViewModelStoreLookup;
import app.ui.handlers.WellSelectionHandler;
import app.ui.handlers.WellsMenuLambda;

import app.alerts.state.AlertUtils;

import java.util.ArrayList;

import components.ComponentManager;
import components.HiltContextWrapper;

import checks.Preconditions;

import generated.GeneratedComponentOwner;

import util.ComparableUtil;

public final class AWellsFragment extends Fragment implements GeneratedComponentOwner {
   public HiltContextWrapper hiltContextWrapper;
   public boolean contextWrapperReady;
   /**
    * Volatile for the double-checked locking in generatedComponent.
    */
   public volatile ComponentManager componentManager;
   /**
    * Becomes true the first time onCreateView runs and is not reset in this class.
    */
   public boolean dataLoaded;
   public final Object componentLock;
   /**
    * Lets the component request run once across both onAttach overloads.
    */
   public boolean injected;
   public final LazyViewModelDelegate wellsViewModel;
   public final AlertUtils alertUtils;
   /** alertUtils, under the name the cache loader checks it by */
   public final AlertUtils wellsAdapter;
   /**
    * Starts empty when the fragment is constructed.
    */
   public final ArrayList wellItems;

   public AWellsFragment() {
      this.componentLock = new Object();
      this.injected = false;
      // The single lazy owner is shared by both store lookups and the access lambda.
      LazyValue ownerLazy = FragmentExtensions.lazy(new FragmentArgumentLookup(this, 14));
      this.wellsViewModel = new LazyViewModelDelegate(
         Reflection.a(AWellsViewModel.class),
         new ViewModelStoreLookup(ownerLazy, 18),
         new ActivityAccessLambda(this, ownerLazy, 24),
         new ViewModelStoreLookup(ownerLazy, 19)
      );
      this.alertUtils = new AlertUtils();
      // Both fields hold one instance, so a change made through either name is seen through the
      // other.
      this.wellsAdapter = this.alertUtils;
      this.wellItems = new ArrayList<>();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Fails fast when the component is missing or of the wrong type.
         ((WellSelectionHandler)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.hiltContextWrapper;
      // A repeat attach must be to the activity the existing wrapper holds, or this fails.
      Preconditions.a(
         wrapper == null || ComponentManager.contextOf(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((WellSelectionHandler)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Taken only while the manager is null; the inner check stops a thread that waited from
         // making a second manager.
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
      // Null only when there is no base context and the wrapper was never marked ready.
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

   public final AWellsViewModel getViewModel() {
      return (AWellsViewModel)this.wellsViewModel.getValue();
   }

   public final void initContextWrapper() {
      // Built once; the onAttach(Activity) check relies on this first wrapper.
      if (this.hiltContextWrapper == null) {
         this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
         this.contextWrapperReady = BindingAdapters.checkContext(super.getContext());
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      WellsBinding binding = (WellsBinding)BindingInflater.inflate(
         inflater, 2131558488, container, false
      );
      AWellsViewModel model = this.getViewModel();
      AWellsBinding bindingImpl = (AWellsBinding)binding;
      bindingImpl.setViewModel(model);
      // Set before the observers below are registered, so their handlers already see it as true.
      this.dataLoaded = true;
      // The three WellsMenuLambda instances each get this fragment; the final argument picks the
      // selection observer, the menu action or the busy observer.
      this.getViewModel().getSelected().e(this.getViewLifecycleOwner(), new ObserverDelegate(25, new WellsMenuLambda(this, 0)));
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      bindingImpl.setSession(new SessionProvider(this, 19));
      binding.refreshLayout.setOnRefreshListener(new ActionDispatcher(17, binding, this));
      // Adds the wells menu; item selections go to WellsMenuLambda, which has access to the
      // fragment.
      FragmentExtensions.addMenuProvider(this, 2131689478, null, null, new WellsMenuLambda(this, 1), 14);
      // Busy-state changes reach the handler only while the view's lifecycle is active.
      this.getViewModel().getBusy().e(this.getViewLifecycleOwner(), new ObserverDelegate(25, new WellsMenuLambda(this, 2)));
      // Unlike the trip screens, the scope comes from the fragment, not from
      // getViewLifecycleOwner().
      CoroutineScopes.launch(
         i0_2.h(this), CoroutineDispatchers.background, 0, new FragmentLaunchCoroutine(this, null), 2
      );
      View root = binding.getRoot();
      // Throws if the binding has no root rather than returning null to the framework.
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater request gets a fresh wrapper around the inflater.
      return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
   }
}
