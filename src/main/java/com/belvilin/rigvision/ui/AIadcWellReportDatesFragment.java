/*
 * Shows the report dates of one well whose wellId comes from navigation arguments. onCreateView
 * binds the lazily resolved AIadcWellReportDatesViewModel. When its reportDates list is empty, it
 * sets loading to true and launches a ReportDatesLoader on the view model's dispatcher. Item
 * clicks and swipe refresh are wired to their own callbacks. Attachment, one-time injection and
 * the component context and manager work as in the other fragments of this package.
 */
package com.belvilin.rigvision.ui;

import I0.z_2;

import K.c_2;

import O3.d_2;
import O3.o;

import R0.m_2;

import Y3.x_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.q0_2;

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

import v3.f_2;
import v3.h;

import w0.a_2;

import x3.b_2;

/**
 * Fragment which displays the list of report dates of a well.
 */
public final class AIadcWellReportDatesFragment extends Fragment implements b_2
{//------------------------------------------------------------------------------------

	public h componentContext;
	public boolean disableGetContextFix;
	/**
	 * Volatile so d()'s unlocked null check sees only a fully built manager.
	 */
	public volatile f_2 componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Shared by both onAttach overloads so the injection cast happens once.
	 */
	public boolean injected = false;

	public final c_2 viewModelLazy;
	public final m_2 navArgsLazy;

	//-------------------------------------------------------------------------------

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((AIadcWellReportDatesFragmentInjector) d()).getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		h context = componentContext;
		// Requires a component context made earlier to belong to this same activity; the message
		// states the rule.
		a_2.a(context == null || f_2.b(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((AIadcWellReportDatesFragmentInjector) d()).getClass();
		}
	}

	public AIadcWellReportDatesFragment() {
		// ownerLazy is shared by the two ViewModelStoreSupplier instances and the extras factory,
		// so they all resolve against one owner value.
		A3.m_2 ownerLazy = R0.f_2.J(new FragmentNavProvider(
									this,
									21));
		//---
		ViewModelStoreSupplier ownerProducer = new ViewModelStoreSupplier(ownerLazy, 2);
		d_2 viewModelClass = o.a(AIadcWellReportDatesViewModel.class);
		ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerLazy, 3);
		Function0 extrasProducer =
					new ActivityViewModelFactory(
										this, ownerLazy, 16);
		// The view model is not created here; each viewModelLazy.getValue() in onCreateView
		// resolves it.
		this.viewModelLazy = new c_2(
							viewModelClass, ownerProducer, extrasProducer, storeProducer);

		//-------------------------------------------------------------------------------
		navArgsLazy = new m_2(
				21,
				o.a(WellReportDatesArgs.class), new FragmentNavProvider(this, 22));

	}//----------------------------------------------

	@Override
	public final Object d() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Second check under the lock stops two threads from both creating a manager.
				if (componentManager == null) {
					componentManager = new f_2(this);
				}
			}
		}
		return componentManager.d();
	}

	@Override
	public final Context getContext() {
		// The flag is set only in initializeComponentContext, so getting past this check without a
		// base context means componentContext was already built.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public final q0_2 getDefaultViewModelProviderFactory() {
		return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
	}

	/** The navigation arguments (well id and label). */
	public final WellReportDatesArgs getNavArgs() {
		return (WellReportDatesArgs) this.navArgsLazy.getValue();
	}

	public final void initializeComponentContext() {
		// Built once; later attaches keep the first context and flag.
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = new h(context, this);
			disableGetContextFix = z_2.I(super.getContext());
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
		// The view's lifecycle owner stops binding updates once the view is destroyed, even while
		// the fragment remains.
		b.setLifecycleOwner(
				getViewLifecycleOwner());

		ArrayList oldDates =
				(ArrayList) ((AIadcWellReportDatesViewModel) viewModelLazy.getValue()).reportDates.d();
		// A null list skips loading, and a list that already holds dates is kept. Recreating the
		// view does not refetch; swipe refresh goes through ActionDispatcher instead.
		if(oldDates != null) {
			if (oldDates.size() == 0) {
				AIadcWellReportDatesViewModel viewModel =
										(AIadcWellReportDatesViewModel) viewModelLazy.getValue();
				// The arguments are resolved only on this path, when a load is actually needed.
				String wellId =
						((WellReportDatesArgs) navArgsLazy.getValue()).wellId;
				//--- mark as loading and load the dates in the ViewModel's scope
				viewModel.loading.j(Boolean.TRUE);
				l0.a_2 scope = i0_2.j(viewModel);
				ReportDatesLoader loader = new ReportDatesLoader(viewModel, wellId, null);
				// loading is set to true before the launch, so it is already true before the
				// loader can run.
				x_2.n(scope, viewModel.dispatcher, 0, loader, 2);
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
		// Views inflated through this inflater get an h built from the inflater and this fragment
		// as their context.
		return inflater.cloneInContext(new h(inflater, this));
	}

}/////////////////////////////////////////////////////////
