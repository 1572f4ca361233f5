/*
 * Lists the wells of the company whose id comes from navigation arguments. onCreateView binds
 * AIadcWellsViewModel and the company id, and asks the view model to load wells only while its
 * list is empty. It then observes the view model's status with the view lifecycle owner and
 * launches a CompanyWellsLauncher. It also wires item clicks, the new-report button and swipe
 * refresh. The view model and arguments are resolved lazily from recipes built in the constructor.
 * Attachment, one-time injection and the component context and manager follow the same pattern as
 * the other fragments in this package.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.ItemClickCallback;

import com.belvilin.rigvision.data.api.AIadcReportType;
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import app.databinding.AIadcWellsBinding;
import app.databinding.IadcWellsBinding;

import handlers.ACompanyWellsFragmentInjector;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.CompanyWellsCallback;
import app.ui.handlers.CompanyWellsFragmentArgs;
import app.ui.handlers.CompanyWellsLauncher;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.ViewModelStoreProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import listeners.ActionDispatcher;

import v3.f_2;
import v3.h;

import viewlisteners.ViewClickListener;

import w0.a_2;

import x3.b_2;

/**
 * * Wells fragment which shows all wells under selected company.
 */
public final class ACompanyWellsFragment extends Fragment implements b_2
{

	public h componentContext;
	public boolean disableGetContextFix;
	/**
	 * Volatile so the unlocked check in d() never sees a half-built manager.
	 */
	public volatile f_2 componentManager;

	/**
	 * May be null; onDestroyView dismisses it only when set, and the field keeps the dismissed
	 * dialog afterward.
	 */
	public androidx.appcompat.app.AlertDialog loadingDialog;

	public AIadcReportType reportType;
	public String reportName;

	public final Object componentManagerLock = new Object();
	/**
	 * Shared by both onAttach overloads so the injection cast runs once per instance.
	 */
	public boolean injected = false;

	public final c_2 viewModelLazy;
	public final m_2 navArgsLazy;
	/** navArgsLazy, under the name the summary dialog's actions read */
	public final m_2 args;

	//-------------------------------------------------------------------------------

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((ACompanyWellsFragmentInjector) d()).getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		h context = componentContext;
		// Requires an existing component context to belong to this same activity, as the message
		// states.
		a_2.a(context == null || f_2.b(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((ACompanyWellsFragmentInjector) d()).getClass();
		}
	}

	public ACompanyWellsFragment() {
		// One ownerLazy feeds the owner, store and extras producers, so all three resolve against
		// the same owner value.
		core.LazyValue ownerLazy =
				R0.f_2.J(new FragmentNavProvider(
						ACompanyWellsFragment
								.this,
									17));
		//-------------------------------------------------------------------------------
		Function0 ownerProducer = new ViewModelStoreProvider(ownerLazy, 26);
		d_2 viewModelClass = o.a(AIadcWellsViewModel.class);
		Function0 storeProducer = new ViewModelStoreProvider(ownerLazy, 27);
		Function0 extrasProducer =
						new ActivityViewModelFactory(
								ACompanyWellsFragment.this,
														ownerLazy, 13);
		// Only the recipe is kept; getViewModel() resolves the view model on demand.
		this.viewModelLazy = new c_2(
				viewModelClass,
						ownerProducer,
						extrasProducer,
						storeProducer);
		// Arguments are resolved on each getValue() through the FragmentNavProvider for this
		// fragment, typed as CompanyWellsFragmentArgs.
		this.navArgsLazy = new m_2(
				21,
				o.a(CompanyWellsFragmentArgs.class),
				new FragmentNavProvider(ACompanyWellsFragment.this, 18));
		// Both fields point at one object, so reads through args and navArgsLazy give the same
		// results.
		this.args = this.navArgsLazy;

	}//----------------------------------------------

	@Override
	public final Object d() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Inner check under the lock keeps two racing threads from each building a
				// manager.
				if (componentManager == null) {
					componentManager = new f_2(this);
				}
			}
		}
		return componentManager.d();
	}

	@Override
	public final Context getContext() {
		// disableGetContextFix becomes true only inside initializeComponentContext, so passing
		// this check without a base context means componentContext is already built.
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

	//-------------------------------------------------------------------------------

	public final AIadcWellsViewModel getViewModel() {
		return (AIadcWellsViewModel) this.viewModelLazy.getValue();
	}//----------------------------------------------

	/** The navigation arguments (company id and label). */
	public final CompanyWellsFragmentArgs getNavArgs() {
		return (CompanyWellsFragmentArgs) this.navArgsLazy.getValue();
	}

	public final void initializeComponentContext() {
		// Built once; a second attach keeps the first context.
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = new h(context, this);
			disableGetContextFix = z_2.I(super.getContext());
		}
	}

	//--- inflate all wells to a recycler view
	@Override public final View onCreateView(
									LayoutInflater inflater,
													ViewGroup container,
													Bundle savedInstanceState
	) {
		IadcWellsBinding actBinding = IadcWellsBinding.inflate(
															inflater,
															container,
															false);
		final AIadcWellsViewModel viewModel = getViewModel();
		AIadcWellsBinding b = (AIadcWellsBinding) actBinding;
		b.setViewModel(viewModel);
		actBinding.setLifecycleOwner(getViewLifecycleOwner());

		CompanyWellsFragmentArgs incomingArgs =
				(CompanyWellsFragmentArgs) navArgsLazy.getValue();
		//--- current company ID
		Integer companyIdNumber = incomingArgs.companyId;
		// The same id is used for the binding and for loadWells below.
		b.setCompanyId(companyIdNumber);

		//--- load wells only while the list is still empty
		ArrayList oldWells = (ArrayList) viewModel.wells.d();
		// A null list skips loading, and a list that already has wells is kept. Rebuilding the
		// view therefore does not refetch; fresh data comes through the swipe-refresh handler.
		if(oldWells != null) {
			if (oldWells.size() == 0) {
				viewModel.loadWells(companyIdNumber);
			}
		}

		viewModel.status.e(
				getViewLifecycleOwner(),
				new ObserverDelegate(
						5,
						new CompanyWellsCallback(
								ACompanyWellsFragment.this, 1)
								)
		);

		//--- launched in the fragment's lifecycle scope
		x_2.n(i0_2.h(this),
				null,
				0,
				new CompanyWellsLauncher(
						ACompanyWellsFragment.this,
															inflater,
															container,
															null),
				3
		);

		b.setClickCallback(new ItemClickCallback(
																ACompanyWellsFragment.this,
																13));

		//--- setup click and refresh handlers

		View newReport = actBinding.firstButton;
		newReport.setOnClickListener(
				new ViewClickListener(
						ACompanyWellsFragment.this, 10));

		SwipeRefreshLayout swipeRefreshLayout = b.refreshLayout;
		swipeRefreshLayout.setOnRefreshListener(
				new ActionDispatcher(
						5,
						actBinding,
									ACompanyWellsFragment.this));

		//--- returning root layout
		View rootView = actBinding.getRoot();
		return rootView;

	}//----------------------------------------------

	//------------------------------------------------------------------------------------

	@Override public final void onDestroyView() {
		super.onDestroyView();
		//--- dismiss the dialog together with the view
		if (loadingDialog != null) {
			// The dialog is dismissed even when the fragment itself stays, so it never outlives
			// the view it was shown over.
			loadingDialog.dismiss();
		}
	}//----------------------------------------------

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through this inflater get an h built from the inflater and this fragment
		// as their context.
		return inflater.cloneInContext(new h(inflater, this));
	}

}/////////////////////////////////////////////////////////
