/*
 * Binds a report view to its view model, makes its RecyclerView pinch-zoomable, and starts one of
 * two report loads chosen by the navigation arguments: a generated summary or a stored report
 * file, each launched as a coroutine in the view model's scope. The view model is only wired in
 * the constructor and is first created in onCreateView. Hilt setup happens in onAttach, which
 * builds one context wrapper and injects once; getContext and onGetLayoutInflater then hand out
 * that wrapper, so views inflated for this fragment see it.
 */
package com.belvilin.rigvision.ui;

import I0.z_2;

import R0.m_2;

import Y3.x_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel;

import app.databinding.AIadcWellReportPdfBinding;

import app.ui.handlers.ReportPdfFragmentArgs;
import app.ui.handlers.ReportPdfFragmentInjector;
import app.ui.handlers.GestureHandler;
import app.ui.handlers.FragmentNavProvider;
import app.ui.handlers.ActivityViewModelFactory;
import app.ui.handlers.ViewModelStoreSupplier;

import app.collections.ActionHandler;

import app.alerts.state.TouchZoomListener;
import app.alerts.state.ScaleListener;
import app.alerts.state.ZoomState;

import app.alerts.handlers.LoadState;
import app.alerts.handlers.ReportPdfGenerator;
import app.alerts.handlers.ReportFileLoader;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import w0.a_2;

public final class AIadcWellReportPdfFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first initializeComponentContext call and never replaced, so every later
     * getContext returns this same wrapper.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set together with componentContext; while false, getContext returns null whenever the
     * fragment's own context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run in one attach, because the androidx
     * Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity; this flag
     * keeps injection to one call.
     */
    public boolean injected = false;
    /**
     * Read through getSharedState, which onCreateView calls again for each argument field rather
     * than keeping the result.
     */
    public final m_2 stateLazy$delegate = new m_2(21, Reflection.getOrCreateKotlinClass(ReportPdfFragmentArgs.class), new FragmentNavProvider(this, 24));
    public final ViewModelLazy viewModelLazy$delegate;
    /** viewModelLazy$delegate, under the name the menu's send action reads */
    public final ViewModelLazy viewModelLazy;

    @Override
    public final void onAttach(Context context) {
        // The super call comes first so super.getContext() is non-null when the wrapper is built
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // inject once; the injector sets no fields here
            ((ReportPdfFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // The condition passes when no wrapper exists yet or the existing wrapper's activity is
        // the one now attaching; the wrapper is never rebuilt, so a second activity would
        // otherwise be left behind the first one's context.
        a_2.a(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ReportPdfFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * All three view-model producers share activityView, so they resolve the store, factory and
     * extras from one owner.
     */
    public AIadcWellReportPdfFragment() {
        A3.m_2 activityView = R0.f_2.J(new FragmentNavProvider(this, 23));
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(activityView, 4);
        KClass clazzTarget = Reflection.getOrCreateKotlinClass(AIadcWellReportPdfViewModel.class);
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(activityView, 5);
        ActivityViewModelFactory alertOwner = new ActivityViewModelFactory(this, activityView, 17);
        // ViewModelLazy takes class, store producer, factory producer and extras producer in that
        // order; nothing is created until getValue runs.
        this.viewModelLazy$delegate = new ViewModelLazy(clazzTarget, storeProducer, alertOwner, viewModelStoreSupplier);
        this.viewModelLazy = this.viewModelLazy$delegate;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock once the manager exists, and
        // the second test inside the lock stops two threads from each creating one.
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
        // Example: after detach, super.getContext() is null; with disableGetContextFix false this
        // returns null instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper if getContext is called before onAttach has done so.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    public final ReportPdfFragmentArgs getSharedState() {
        return (ReportPdfFragmentArgs) this.stateLazy$delegate.getValue();
    }

    public final void initializeComponentContext() {
        // Runs once; later calls return at once, so componentContext and disableGetContextFix stay
        // fixed for the fragment's life.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = z_2.I(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        AIadcWellReportPdfBinding binding = (AIadcWellReportPdfBinding) DataBindingUtil.inflate(inflater, R.layout.a_iadc_well_report_pdf, container, false);
        // This first getValue creates the view model that both load branches below reuse.
        binding.setViewModel((AIadcWellReportPdfViewModel) this.viewModelLazy$delegate.getValue());
        // The view's lifecycle owner, not the fragment, so bound LiveData stops updating when the
        // view is destroyed even if the fragment survives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView surveysRecyclerView = binding.recyclerView;
        new u0.z_2().a(surveysRecyclerView);
        // A fresh ZoomState for each created view, so zoom starts again at scale 1.0 whenever the
        // view is recreated.
        ZoomState zoomState = new ZoomState();
        zoomState.scale = 1.0F;
        // Detectors are attached only when the target changes and is non-null; a null RecyclerView
        // leaves the touch handling untouched.
        if (surveysRecyclerView != zoomState.zoomTarget) {
            zoomState.zoomTarget = surveysRecyclerView;
            if (surveysRecyclerView != null) {
                Context it = surveysRecyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(it, "getContext(...)");
                GestureDetector gestureDetector = new GestureDetector(it, new GestureHandler(zoomState, 1));
                Context it2 = surveysRecyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(it2, "getContext(...)");
                ScaleGestureDetector scaleDetector = new ScaleGestureDetector(it2, new ScaleListener(zoomState));
                // Replaces any earlier touch listener on the RecyclerView; both detectors and this
                // listener share the same zoomState.
                surveysRecyclerView.setOnTouchListener(new TouchZoomListener(scaleDetector, gestureDetector, zoomState));
            }
        }
        Fragment fragment = this;
        int menuRes = R.menu.pdf_actions_menu;
        R0.f_2.e(fragment, menuRes, null, null, new ActionHandler(this, 12), 14);
        // Chooses the load: a summary builds its report from company, type, guid and date, while
        // any other report is fetched by guid and type alone.
        if (getSharedState().isSummary) {
            AIadcWellReportPdfViewModel aIadcWellReportPdfViewModel = (AIadcWellReportPdfViewModel) this.viewModelLazy$delegate.getValue();
            int companyId = getSharedState().companyId;
            int reportType = getSharedState().reportType;
            String guid = getSharedState().reportGuid;
            String reportDate = getSharedState().reportDate;
            // A null guid or date throws NullPointerException here, before the loading flag is
            // set, so no load starts and no spinner is left on.
            Intrinsics.checkNotNullParameter(guid, "guid");
            Intrinsics.checkNotNullParameter(reportDate, "reportDate");
            // Unlike the file branch, this one leaves stateLive unchanged and attaches an
            // ActionHandler to the launched job.
            aIadcWellReportPdfViewModel.loadingLive.k(Boolean.TRUE);
            l0.a_2 coroutineScope = i0_2.j(aIadcWellReportPdfViewModel);
            ReportPdfGenerator reportPdfGenerator = new ReportPdfGenerator(aIadcWellReportPdfViewModel, companyId, reportType, guid, reportDate, null);
            // launched in the view model's scope on its dispatcher
            x_2.n(coroutineScope, aIadcWellReportPdfViewModel.dispatcher, 0, reportPdfGenerator, 2).L(new ActionHandler(aIadcWellReportPdfViewModel, 27));
        } else {
            AIadcWellReportPdfViewModel aIadcWellReportPdfViewModel2 = (AIadcWellReportPdfViewModel) this.viewModelLazy$delegate.getValue();
            String guide = getSharedState().reportGuid;
            int reportType = getSharedState().reportType;
            Intrinsics.checkNotNullParameter(guide, "reportGuid");
            // The loading flag and LOAD_PENDING are both set before the coroutine launches, so
            // observers see the pending state before any result.
            aIadcWellReportPdfViewModel2.loadingLive.j(Boolean.TRUE);
            aIadcWellReportPdfViewModel2.stateLive.j(LoadState.LOAD_PENDING);
            l0.a_2 coroutineScope2 = i0_2.j(aIadcWellReportPdfViewModel2);
            ReportFileLoader reportFileLoader = new ReportFileLoader(aIadcWellReportPdfViewModel2, guide, reportType, null);
            x_2.n(coroutineScope2, aIadcWellReportPdfViewModel2.dispatcher, 0, reportFileLoader, 2);
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the Hilt wrapper so views inflated with it get the wrapped
        // context rather than the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
