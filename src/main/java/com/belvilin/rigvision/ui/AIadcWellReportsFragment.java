/*
 * Binds a reports list view to its view model and starts a reports load for the well and date from
 * the navigation arguments, but only when the view model's exposed list is present and empty.
 * Report clicks and swipe-to-refresh are routed to handlers bound to this fragment. The view model
 * is wired in the constructor and first created in onCreateView. Hilt setup in onAttach builds one
 * context wrapper and injects once; getContext and onGetLayoutInflater return that wrapper.
 */
package com.belvilin.rigvision.ui;

import I0.z_2;

import R0.m_2;

import Y3.x_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel;

import app.databinding.AIadcWellReportsBinding;

import app.handlers.ClickHandler;

import listeners.ActionDispatcher;

import app.ui.handlers.ReportsFragmentArgs;
import app.ui.handlers.ReportsFragmentInjector;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.ViewModelStoreSupplier;

import app.alerts.handlers.ReportsLoader;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import w0.a_2;

public final class AIadcWellReportsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one call when both onAttach overloads run in the same attach.
     */
    public boolean injected = false;
    public final m_2 stateLazy$delegate = new m_2(21, Reflection.getOrCreateKotlinClass(ReportsFragmentArgs.class), new FragmentNavProvider(this, 26));
    public final ViewModelLazy viewModelLazy$delegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // inject once; the injector sets no fields here
            ((ReportsFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // Passes when no wrapper exists yet or the existing one belongs to the attaching activity;
        // the wrapper is never rebuilt for a new activity.
        a_2.a(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ReportsFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * The store, factory and extras producers all share activityView; the view model itself is
     * only created at the first getValue.
     */
    public AIadcWellReportsFragment() {
        A3.m_2 activityView = R0.f_2.J(new FragmentNavProvider(this, 25));
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(activityView, 6);
        KClass clazzTarget = Reflection.getOrCreateKotlinClass(AIadcWellReportsViewModel.class);
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(activityView, 7);
        ActivityViewModelFactory alertOwner = new ActivityViewModelFactory(this, activityView, 18);
        this.viewModelLazy$delegate = new ViewModelLazy(clazzTarget, storeProducer, alertOwner, viewModelStoreSupplier);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here cannot each create a manager.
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
        // Returns null after detach unless disableGetContextFix is true, so callers do not get a
        // wrapper around a stale context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    /** The navigation arguments (well id, report date and label). */
    public final ReportsFragmentArgs getState() {
        return (ReportsFragmentArgs) this.stateLazy$delegate.getValue();
    }

    public final void initializeComponentContext() {
        // Runs once, so the wrapper and disableGetContextFix keep their first values for the
        // fragment's life.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = z_2.I(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the root to the container.
        AIadcWellReportsBinding binding = (AIadcWellReportsBinding) DataBindingUtil.inflate(inflater, R.layout.a_iadc_well_reports, container, false);
        binding.setViewModel((AIadcWellReportsViewModel) this.viewModelLazy$delegate.getValue());
        // The view's lifecycle owner makes bindings stop when the view is destroyed, even while
        // the fragment is kept.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ArrayList reportData = (ArrayList) ((AIadcWellReportsViewModel) this.viewModelLazy$delegate.getValue()).reportsExposed.getValue();
        boolean noReports = true;
        // noReports stays true only for a non-null, empty list. Example: null gives false, so
        // nothing loads; an empty list gives true and starts a load; 3 reports already held give
        // false, so coming back to the screen does not reload.
        if (reportData == null || reportData.size() != 0) {
            noReports = false;
        }
        if (noReports) {
            AIadcWellReportsViewModel aIadcWellReportsViewModel = (AIadcWellReportsViewModel) this.viewModelLazy$delegate.getValue();
            String wellId = ((ReportsFragmentArgs) this.stateLazy$delegate.getValue()).wellId;
            String reportDate = ((ReportsFragmentArgs) this.stateLazy$delegate.getValue()).reportDate;
            // A null well id or date throws NullPointerException before the loading flag is set,
            // so no spinner is left showing.
            Intrinsics.checkNotNullParameter(wellId, "wellId");
            Intrinsics.checkNotNullParameter(reportDate, "reportDate");
            // The loading flag is set before the coroutine starts, so the view shows progress
            // first.
            aIadcWellReportsViewModel.loadingLive.j(Boolean.TRUE);
            l0.a_2 coroutineScope = i0_2.j(aIadcWellReportsViewModel);
            ReportsLoader reportsLoader = new ReportsLoader(aIadcWellReportsViewModel, wellId, reportDate, null);
            // launched in the view model's scope on its dispatcher
            x_2.n(coroutineScope, aIadcWellReportsViewModel.dispatcher, 0, reportsLoader, 2);
        }
        // Click and refresh handlers are set on every view creation, whether or not a load was
        // started above.
        binding.setReportClickHandler(new ClickHandler(this, 15));
        // The refresh listener receives the binding as well as this fragment.
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(7, binding, this));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
