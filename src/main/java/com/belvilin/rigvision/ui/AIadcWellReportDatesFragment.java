package com.belvilin.rigvision.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ItemClickCallback;

import com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel;

import app.databinding.AIadcWellReportDatesBinding;

import handlers.AIadcWellReportDatesFragmentInjector;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ViewModelStoreSupplier;
import app.ui.handlers.WellReportDatesArgs;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import listeners.ActionDispatcher;

import app.alerts.handlers.ReportDatesLoader;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Fragment which displays the list of report dates of a well.
 */
public final class AIadcWellReportDatesFragment extends Fragment implements GeneratedComponentManager
{//------------------------------------------------------------------------------------

	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public final ViewModelLazy viewModelLazy;
	public final NavArgsLazy navArgsLazy;

	//-------------------------------------------------------------------------------

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		// Injection runs once even when both onAttach overloads are called; the cast throws
		// ClassCastException if generatedComponent() returns another type.
		if (!injected) {
			injected = true;
			((AIadcWellReportDatesFragmentInjector) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = componentContext;
		// Passes on the first attach, when no component context has been built yet.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((AIadcWellReportDatesFragmentInjector) generatedComponent()).getClass();
		}
	}

	/**
	 * Sets up producers for the view model and for WellReportDatesArgs; both are read in
	 * onCreateView.
	 */
	public AIadcWellReportDatesFragment() {
		Lazy ownerLazy = LazyKt.lazy(new FragmentNavProvider(
									this,
									21));
		//---
		ViewModelStoreSupplier ownerProducer = new ViewModelStoreSupplier(ownerLazy, 2);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(AIadcWellReportDatesViewModel.class);
		ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerLazy, 3);
		Function0 extrasProducer =
					new ActivityViewModelFactory(
										this, ownerLazy, 16);
		this.viewModelLazy = new ViewModelLazy(
							viewModelClass, ownerProducer, extrasProducer, storeProducer);

		//-------------------------------------------------------------------------------
		navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WellReportDatesArgs.class), new FragmentNavProvider(this, 22));

	}//----------------------------------------------

	@Override
	public final Object generatedComponent() {
		// Double-checked locking; volatile makes the manager built under the lock visible to
		// threads that skip it.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Null before attach unless disableGetContextFix is set; otherwise the component context,
		// not the host context.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public final ViewModelProvider getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// Built once from the first attached context and kept for later attaches.
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override public final View onCreateView(
											LayoutInflater inflater,
															 ViewGroup container,
															 Bundle savedInstanceState)
	{
		AIadcWellReportDatesBinding actBinding =
						AIadcWellReportDatesBinding.inflate(
															inflater,
															container,
															false);
		//--- retrieve necessary data from ViewModel state
		AIadcWellReportDatesBinding b =
				actBinding;
		b.setViewModel(
				(AIadcWellReportDatesViewModel) viewModelLazy.getValue());
		// View lifecycle owner, so bindings stop when the view is torn down while the fragment
		// lives on.
		b.setLifecycleOwner(
				getViewLifecycleOwner());

		// Dates load only when the list exists and is empty; a null list loads nothing, and dates
		// the view model already holds are shown again without a reload.
		ArrayList oldDates =
				(ArrayList) ((AIadcWellReportDatesViewModel) viewModelLazy.getValue()).reportDates.getValue();
		if(oldDates != null) {
			if (oldDates.size() == 0) {
				AIadcWellReportDatesViewModel viewModel =
										(AIadcWellReportDatesViewModel) viewModelLazy.getValue();
				// wellId comes from the navigation arguments and is what the loader fetches dates
				// for.
				String wellId =
						((WellReportDatesArgs) navArgsLazy.getValue()).wellId;
				//--- mark as loading and load the dates in the ViewModel's scope
				viewModel.loading.setValue(Boolean.TRUE);
				CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
				ReportDatesLoader loader = new ReportDatesLoader(viewModel, wellId, null);
				BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, loader);
			}
		}

		//--- assign specific handler for each item in the list
		b.setClickCallback(new ItemClickCallback(this, 14));

		//--- set standard procedure for refreshing the list
		b.swipeRefreshLayout.setOnRefreshListener(
				new ActionDispatcher(
						6,
						actBinding,
									this));

		//--- returning original root layout
		View rootView = actBinding.getRoot();
		return rootView;

	}//----------------------------------------------

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated for this fragment get a context built from the host inflater and this
		// fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

}/////////////////////////////////////////////////////////
