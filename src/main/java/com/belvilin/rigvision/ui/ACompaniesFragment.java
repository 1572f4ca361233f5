/*
 * Shows the companies screen. onCreateView inflates the layout and binds the lazily resolved
 * ACompaniesViewModel, a per-item click callback and a swipe-refresh handler. The other members
 * manage a component context and a component manager. Both onAttach overloads create the context
 * once and run the injector cast a single time. d() builds the manager lazily under a lock.
 * getContext and onGetLayoutInflater hand out the component context in place of the plain one.
 */
package com.belvilin.rigvision.ui;

import I0.z_2;

import K.c_2;

import O3.d_2;
import O3.o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.ItemClickCallback;

import com.belvilin.rigvision.viewmodels.ACompaniesViewModel;

import app.databinding.CompaniesBinding;
import app.databinding.CompaniesBindingBase;

import handlers.ACompaniesFragmentInjector;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ViewModelStoreProvider;

import kotlin.jvm.functions.Function0;

import listeners.ActionDispatcher;

import v3.f_2;
import v3.h;

import w0.a_2;

import x3.b_2;

/**
 * * Companies' fragment which shows all companies.
 */
public final class ACompaniesFragment extends Fragment implements b_2
{//------------------------------------------------------------------------------------

	public h componentContext;
	public boolean disableGetContextFix;
	/**
	 * Volatile so the unlocked null check in d() sees a manager fully built by another thread.
	 */
	public volatile f_2 componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Shared by both onAttach overloads, so the injection step runs at most once even if both are
	 * called.
	 */
	public boolean injected = false;
	public final c_2 viewModelLazy;

	//--------------------------------------------------------------------------------

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((ACompaniesFragmentInjector) d()).getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		h context = componentContext;
		// Requires that any component context made earlier belongs to this same activity; the
		// message gives the rule that the fragment must not be kept across attaches.
		a_2.a(context == null || f_2.b(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((ACompaniesFragmentInjector) d()).getClass();
		}
	}

	//--------------------------------------------------------------------------------

	public ACompaniesFragment() {
		// All three producers below share this one ownerLazy, so the store and extras come from
		// the same owner value.
		core.LazyValue ownerLazy = R0.f_2.J(
				new FragmentNavProvider(
						ACompaniesFragment.this,
												16));
		//---
		Function0 ownerProducer = new ViewModelStoreProvider(ownerLazy, 24);
		d_2 viewModelClass = o.a(ACompaniesViewModel.class);
		Function0 storeProducer = new ViewModelStoreProvider(ownerLazy, 25);
		Function0 extrasProducer =
							new ActivityViewModelFactory(
									ACompaniesFragment.this,
															ownerLazy, 12);
		// Only the recipe is stored; the view model is resolved on the first getValue() in
		// onCreateView.
		this.viewModelLazy = new c_2(
									viewModelClass,
											ownerProducer,
											extrasProducer,
											storeProducer);

	}//----------------------------------------------------------------------------

	@Override
	public final Object d() {
		if (componentManager == null) {
			// Second null check inside the lock stops two threads that both passed the first check
			// from building two managers.
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new f_2(this);
				}
			}
		}
		return componentManager.d();
	}

	@Override
	public final Context getContext() {
		// disableGetContextFix is set only in initializeComponentContext, so when execution gets
		// past this check with no base context, componentContext already exists.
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

	public final void initializeComponentContext() {
		// Built once; later calls keep the first context and flag.
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = new h(context, this);
			disableGetContextFix = z_2.I(super.getContext());
		}
	}

	//--------------------------------------------------------------------------------

	@Override public final View onCreateView(
								LayoutInflater inflater,
													 ViewGroup container,
													 Bundle savedInstanceState)
	{
		CompaniesBindingBase actBinding = CompaniesBindingBase.inflate(
															inflater,
															container,
															false);
		final ACompaniesViewModel viewModel =
				(ACompaniesViewModel) this.viewModelLazy.getValue();
		CompaniesBinding b = (CompaniesBinding) actBinding;

		b.setViewModel(viewModel);
		// With the view's lifecycle owner, binding updates stop when the view is destroyed even
		// while the fragment itself lives on.
		actBinding.setLifecycleOwner(getViewLifecycleOwner());

		b.setClickCallback(new ItemClickCallback(this, 12));

		SwipeRefreshLayout swipeRefreshLayout = b.swipeRefresh;
		swipeRefreshLayout.setOnRefreshListener(
				new ActionDispatcher(
						4,
						actBinding,
									this));

		//--- returning original root layout
		View rootView = actBinding.getRoot();
		return rootView;

	}//----------------------------------------------------------------------------

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through the returned inflater get an h built from the inflater and this
		// fragment as their context.
		return inflater.cloneInContext(new h(inflater, this));
	}

}/////////////////////////////////////////////////////////
