package com.belvilin.rigvision.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.ItemClickCallback;

import com.belvilin.rigvision.viewmodels.ACompaniesViewModel;

import app.databinding.CompaniesBinding;
import databinding.CompaniesBindingBase;

import handlers.ACompaniesFragmentInjector;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ViewModelStoreProvider;

import kotlin.jvm.functions.Function0;

import listeners.ActionDispatcher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;

/**
 * * Companies' fragment which shows all companies.
 */
public final class ACompaniesFragment extends Fragment implements GeneratedComponentManager
{//------------------------------------------------------------------------------------

	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	public final ViewModelLazy viewModelLazy;

	//--------------------------------------------------------------------------------

	@Override
	public final void onAttach(Context context) {
		// injected makes the injection step run once, although both onAttach overloads can run for
		// one attach; the cast throws ClassCastException if generatedComponent() returns another type.
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((ACompaniesFragmentInjector) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = componentContext;
		// On the first attach no component context exists yet, so the check passes without
		// comparing activities.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((ACompaniesFragmentInjector) generatedComponent()).getClass();
		}
	}

	//--------------------------------------------------------------------------------

	public ACompaniesFragment() {
		// Only the view-model producers are set up here; the view model itself is read in
		// onCreateView.
		Lazy ownerLazy = LazyKt.lazy(
				new FragmentNavProvider(
						ACompaniesFragment.this,
												16));
		//---
		Function0 ownerProducer = new ViewModelStoreProvider(ownerLazy, 24);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(ACompaniesViewModel.class);
		Function0 storeProducer = new ViewModelStoreProvider(ownerLazy, 25);
		Function0 extrasProducer =
							new ActivityViewModelFactory(
									ACompaniesFragment.this,
															ownerLazy, 12);
		this.viewModelLazy = new ViewModelLazy(
									viewModelClass,
											ownerProducer,
											extrasProducer,
											storeProducer);

	}//----------------------------------------------------------------------------

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets a thread that skips the lock see a fully
		// built manager, and the lock keeps two threads from building two.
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
		// Before attach this returns null unless disableGetContextFix is set; after it, callers
		// get componentContext instead of the plain host context.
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

	/**
	 * Built once from the first attached context; later attaches keep it, which the check in
	 * onAttach(Activity) relies on.
	 */
	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
		// The view's lifecycle, not the fragment's, so bindings stop observing when the view is
		// destroyed while the fragment stays on the back stack.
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
		// Views inflated for this fragment get a context built from the host inflater and this
		// fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

}/////////////////////////////////////////////////////////
