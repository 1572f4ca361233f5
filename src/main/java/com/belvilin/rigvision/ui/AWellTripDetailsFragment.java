/*
 * Shows the rows of one trip, whose type (stroke, tank or continuous) comes from the navigation
 * args. The view model holds a separate details LiveData for each trip type. Either onAttach
 * overload sets up the context wrapper and asks for the generated component once. onCreateView
 * binds the model, observes status and rows, wires scroll and swipe-refresh, and starts a
 * background refresh that is tied to the view's lifecycle. getRowCount, dpToPx and scaledSpacing
 * give row counts and pixel sizes from the loaded data and the display density.
 */
package com.belvilin.rigvision.ui;

import core.LazyValue;
import core.UnmatchedTripTypeException;

import compat.BindingAdapters;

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

import com.belvilin.rigvision.data.AWellTripContinuousDetails;
import com.belvilin.rigvision.data.AWellTripContinuousRow;
import com.belvilin.rigvision.data.AWellTripStrokeDetails;
import com.belvilin.rigvision.data.AWellTripStrokeRow;
import com.belvilin.rigvision.data.AWellTripTankDetails;
import com.belvilin.rigvision.data.AWellTripTankRow;
import com.belvilin.rigvision.data.TripTypeCode;
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;

import app.databinding.WellTripDetailsBinding;
import databinding.WellTripDetailsBindingImpl;

import listeners.ActionDispatcher;

import app.ui.handlers.ActivityAccessLambda;
import app.ui.handlers.FragmentArgsMarker;
import app.ui.handlers.FragmentArgumentLookup;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.ScrollDispatcher;
import app.ui.handlers.TripDetailsFragmentArgs;
import app.ui.handlers.ViewModelStoreLookup;
import app.ui.handlers.WellTripDetailsRefresher;

import app.collections.ActionHandler;

import app.privenix.dispatch.DispatchLambda;

import java.util.ArrayList;

import components.ComponentManager;
import components.HiltContextWrapper;

import checks.Preconditions;

import generated.GeneratedComponentOwner;

import util.ComparableUtil;

public final class AWellTripDetailsFragment extends Fragment implements GeneratedComponentOwner {
   public HiltContextWrapper hiltContextWrapper;
   public boolean contextWrapperReady;
   /**
    * Volatile to make the double-checked locking in generatedComponent correct across threads.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock;
   /**
    * Shared by both onAttach overloads, so the component is requested at most once.
    */
   public boolean injected;
   public final LazyViewModelDelegate tripDetailsViewModel;
   /**
    * Despite its name, this holds the navigation args; getSharedViewModel casts its value to
    * TripDetailsFragmentArgs.
    */
   public final IncludedLayouts sharedViewModel;

   public AWellTripDetailsFragment() {
      this.componentLock = new Object();
      this.injected = false;
      // One lazy owner is shared by the store lookups and the access lambda, so they resolve
      // against the same owner.
      LazyValue ownerLazy = FragmentExtensions.lazy(new FragmentArgumentLookup(this, 9));
      this.tripDetailsViewModel = new LazyViewModelDelegate(
         Reflection.a(AWellTripDetailsViewModel.class),
         new ViewModelStoreLookup(ownerLazy, 12),
         new ActivityAccessLambda(this, ownerLazy, 21),
         new ViewModelStoreLookup(ownerLazy, 13)
      );
      // The args object is built through the lookup when getValue is first called, not here.
      this.sharedViewModel = new IncludedLayouts(
         21, Reflection.a(TripDetailsFragmentArgs.class), new FragmentArgumentLookup(this, 10)
      );
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Fails fast when the component is missing or of the wrong type.
         ((FragmentArgsMarker)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.hiltContextWrapper;
      // A repeat attach must be to the same activity the existing wrapper holds; otherwise this
      // fails.
      Preconditions.a(
         wrapper == null || ComponentManager.contextOf(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FragmentArgsMarker)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Checked again inside the lock, so a thread that waited does not replace a manager another
      // thread just built.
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
      // Null only when there is no base context and the wrapper was never marked ready; otherwise
      // the wrapper is returned.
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

   public final int dpToPx(int dp) {
      // Multiplies by display density and rounds; for example, 4 dp at density 2.75 gives 11.0,
      // which becomes 11 px.
      return ComparableUtil.roundToInt(dp * this.getResources().getDisplayMetrics().density);
   }

   /**
    * Computes rows × factor dp in pixels, plus 0.5 px per row, plus two 1 dp lines per row.
    */
   public final int scaledSpacing(int factor, int rowCount) {
      float rows = rowCount;
      // Example: factor 48, rowCount 2, density 2.0 gives 192 + 1.0 + 2 × 2 × 2 = 201.
      return ComparableUtil.roundToInt(
         rows * factor * this.getResources().getDisplayMetrics().density
            + 0.5F * rows
            + this.dpToPx(1) * rowCount * 2
      );
   }

   public final AWellTripDetailsViewModel getTripDetailsViewModel() {
      return (AWellTripDetailsViewModel)this.tripDetailsViewModel.getValue();
   }

   public final TripDetailsFragmentArgs getSharedViewModel() {
      return (TripDetailsFragmentArgs)this.sharedViewModel.getValue();
   }

   /** The navigation args, under the name the refresh listener reads them by. */
   public final TripDetailsFragmentArgs getState() {
      // Returns the same args object as getSharedViewModel.
      return getSharedViewModel();
   }

   // Number of rows in the loaded details of the current trip type, 0 when none are loaded.
   public final int getRowCount() {
      // The switch needs a non-null code; a null tripTypeCode fails at the switch.
      TripTypeCode tripTypeCode = this.getSharedViewModel().tripTypeCode;
      Integer rowCount = null;
      // Each trip type reads its own LiveData (details, tankDetails or continuousDetails), so only
      // the list for the current type is counted.
      switch (tripTypeCode) {
         case Stroke: {
            AWellTripStrokeDetails details = (AWellTripStrokeDetails)this.getTripDetailsViewModel().getDetails().getValue();
            if (details != null) {
               ArrayList<AWellTripStrokeRow> rowData = details.getRowData();
               if (rowData != null) {
                  rowCount = rowData.size();
               }
            }
            break;
         }
         case Tank: {
            AWellTripTankDetails details = (AWellTripTankDetails)this.getTripDetailsViewModel().getTankDetails().getValue();
            if (details != null) {
               ArrayList<AWellTripTankRow> rowData = details.getRowData();
               if (rowData != null) {
                  rowCount = rowData.size();
               }
            }
            break;
         }
         case Continuous: {
            AWellTripContinuousDetails details = (AWellTripContinuousDetails)this.getTripDetailsViewModel().getContinuousDetails().getValue();
            if (details != null) {
               ArrayList<AWellTripContinuousRow> rowData = details.getRowData();
               if (rowData != null) {
                  rowCount = rowData.size();
               }
            }
            break;
         }
         default:
            // Any enum constant without a case here is rejected rather than counted as zero.
            throw new UnmatchedTripTypeException();
      }

      // No loaded details or no row list gives 0; an empty list also gives 0.
      return rowCount != null ? rowCount.intValue() : 0;
   }

   public final void initContextWrapper() {
      // Built once per fragment; later attaches reuse this wrapper.
      if (this.hiltContextWrapper == null) {
         this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
         this.contextWrapperReady = BindingAdapters.checkContext(super.getContext());
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      WellTripDetailsBinding binding = (WellTripDetailsBinding)BindingInflater.inflate(
         inflater, 2131558486, container, false
      );
      AWellTripDetailsViewModel model = this.getTripDetailsViewModel();
      ((WellTripDetailsBindingImpl)binding).setViewModel(model);
      // Status and rows observers use the view lifecycle, so they are removed when this view is
      // destroyed.
      this.getTripDetailsViewModel().statusLive.observe(this.getViewLifecycleOwner(), new ObserverDelegate(23, new ActionHandler(binding, 22)));
      // The rows handler gets both the binding and the fragment, so it can use fragment helpers
      // such as the sizing methods.
      this.getTripDetailsViewModel().rowsLive.observe(this.getViewLifecycleOwner(), new ObserverDelegate(23, new DispatchLambda(11, binding, this)));
      binding.tripsList.addOnScrollListener(new ScrollDispatcher(binding, 2));
      // The swipe-refresh listener gets the binding and the fragment, so it can read the args
      // through getState.
      binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(15, binding, this));
      // Set after the observers are registered, so bound expressions only start updating once the
      // view has a lifecycle owner.
      binding.setLifecycleOwner(this.getViewLifecycleOwner());
      // This refresh starts on the background dispatcher every time a view is created, and stops
      // when that view is destroyed.
      CoroutineScopes.launch(
         i0_2.h(getViewLifecycleOwner()), CoroutineDispatchers.background, 0, new WellTripDetailsRefresher(this, null), 2
      );
      return binding.getRoot();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get a fresh wrapper around the inflater.
      return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
   }
}
