/*
 * Hosts the ARalmeTixView strip chart and ties it to five lazily created view models: RalmeTix,
 * well data cache, config, well info and AEmsAlertViewModel. onAttach injects a
 * StripChartDependency once. onCreateView inflates the binding and hands the view models to the
 * chart and its header. It also registers view-lifecycle observers, a coroutine collector and a
 * menu, each with a RalmeTixUpdateLambda picked by index; onViewCreated then starts a load by the
 * navigation argument's id when nothing is loaded yet. scrollToDepth and scrollToTime recentre the
 * chart's visible window, clamp it to the cached bounds and push the result to the RalmeTix view
 * model.
 */
package com.belvilin.rigvision.ui;

import contextfix.GetContextFix;

import viewmodel.LazyViewModelDelegate;

import runtime.ClassReflection;
import runtime.KotlinClass;
import runtime.NullChecks;

import helpers.ArgsLazy;
import helpers.FragmentHelpers;

import lazyinit.LazyValue;

import bindingcore.BindingInflater;
import bindingcore.BoundLayout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import di.FragmentComponentImpl;


import com.belvilin.rigvision.viewmodels.AEmsAlertViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import coroutines.CoroutineBuilders;

import databinding.StripChartBinding;
import databinding.StripChartBindingImpl;

import handlers.FragmentProducer;
import app.ui.handlers.ObserverDelegate;
import handlers.StripChartCollector;
import handlers.StripChartFactoryProducer;
import app.ui.handlers.RalmeTixFragmentArgs;
import handlers.StripChartInjector;
import app.ui.handlers.RalmeTixUpdateLambda;
import app.ui.handlers.ViewModelOwnerProvider;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.temporal.Temporal;

import services.StripChartDependency;

import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentManager;

import preconditions.StateChecks;

import components.ComponentHolder;

import app.ui.handlers.ActivityViewModelFactory;

/**
 * Implements GeneratedComponentManager so Hilt code can ask this fragment for its component
 * through generatedComponent.
 */
public final class ARalmeTixFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and returned by getContext from then on.
     */
    public ComponentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to any thread that reads it.
     */
    public volatile ComponentManager componentManager;
    /**
     * Assigned only in onCreateView; every read goes through a null check that calls
     * NullChecks.throwUninitialized, so the scroll methods and onViewCreated must run after the
     * view is created.
     */
    public StripChartBinding binding;
    public boolean loaded;
    public boolean restored;
    /**
     * Fetched from the singleton component's dependencyProvider on the first attach.
     */
    public StripChartDependency dependency;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the dependency is fetched only once even if both run.
     */
    public boolean injected = false;
    /**
     * Navigation arguments, parsed on first getValue; onViewCreated reads ralmeTixId from them.
     */
    public final ArgsLazy navArgs$delegate = new ArgsLazy(21, ClassReflection.classOf(RalmeTixFragmentArgs.class), new FragmentProducer(this, 18));
    /**
     * Each of the five delegates is built in the constructor from its own lazy owner plus store,
     * extras and factory producers, and creates its view model on its first getValue.
     */
    public final LazyViewModelDelegate wellDataCacheViewModel$delegate;
    public final LazyViewModelDelegate ralmeTixViewModel$delegate;
    public final LazyViewModelDelegate configViewModel$delegate;
    public final LazyViewModelDelegate wellInfoViewModel$delegate;
    public final LazyViewModelDelegate emsAlertViewModel$delegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast chain reaches the singleton component's provider; a component of another
            // type fails here with ClassCastException.
            dependency = (StripChartDependency) ((FragmentComponentImpl) (StripChartInjector) generatedComponent()).singletonComponent.dependencyProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        StateChecks.require(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            dependency = (StripChartDependency) ((FragmentComponentImpl) (StripChartInjector) generatedComponent()).singletonComponent.dependencyProvider.get();
        }
    }

    public ARalmeTixFragment() {
        // The constructor repeats one pattern five times: a lazy owner, store and extras producers
        // over that owner, a factory producer, and a delegate combining them with the view model
        // class.
        LazyValue wellDataCacheOwner = FragmentHelpers.lazyOwner(new FragmentProducer(this, 15));
        ViewModelOwnerProvider wellDataCacheStore = new ViewModelOwnerProvider(wellDataCacheOwner, 6);
        KotlinClass wellDataCacheClass = ClassReflection.classOf(AWellDataCacheViewModel.class);
        ViewModelOwnerProvider wellDataCacheExtras = new ViewModelOwnerProvider(wellDataCacheOwner, 7);
        StripChartFactoryProducer wellDataCacheFactory = new StripChartFactoryProducer(this, wellDataCacheOwner, 3);
        wellDataCacheViewModel$delegate = new LazyViewModelDelegate(wellDataCacheClass, wellDataCacheStore, wellDataCacheFactory, wellDataCacheExtras);
        LazyValue ralmeTixOwner = FragmentHelpers.lazyOwner(new FragmentProducer(this, 16));
        ViewModelOwnerProvider ralmeTixStore = new ViewModelOwnerProvider(ralmeTixOwner, 8);
        KotlinClass ralmeTixClass = ClassReflection.classOf(ARalmeTixViewModel.class);
        ViewModelOwnerProvider ralmeTixExtras = new ViewModelOwnerProvider(ralmeTixOwner, 9);
        StripChartFactoryProducer ralmeTixFactory = new StripChartFactoryProducer(this, ralmeTixOwner, 4);
        ralmeTixViewModel$delegate = new LazyViewModelDelegate(ralmeTixClass, ralmeTixStore, ralmeTixFactory, ralmeTixExtras);
        LazyValue configOwner = FragmentHelpers.lazyOwner(new FragmentProducer(this, 17));
        ViewModelOwnerProvider configStore = new ViewModelOwnerProvider(configOwner, 0);
        KotlinClass configClass = ClassReflection.classOf(ARalmeTixConfigViewModel.class);
        ViewModelOwnerProvider configExtras = new ViewModelOwnerProvider(configOwner, 1);
        StripChartFactoryProducer configFactory = new StripChartFactoryProducer(this, configOwner, 0);
        configViewModel$delegate = new LazyViewModelDelegate(configClass, configStore, configFactory, configExtras);
        LazyValue wellInfoOwner = FragmentHelpers.lazyOwner(new FragmentProducer(this, 13));
        ViewModelOwnerProvider wellInfoStore = new ViewModelOwnerProvider(wellInfoOwner, 2);
        KotlinClass wellInfoClass = ClassReflection.classOf(AWellInfoViewModel.class);
        ViewModelOwnerProvider wellInfoExtras = new ViewModelOwnerProvider(wellInfoOwner, 3);
        StripChartFactoryProducer wellInfoFactory = new StripChartFactoryProducer(this, wellInfoOwner, 1);
        wellInfoViewModel$delegate = new LazyViewModelDelegate(wellInfoClass, wellInfoStore, wellInfoFactory, wellInfoExtras);
        LazyValue emsAlertOwner = FragmentHelpers.lazyOwner(new FragmentProducer(this, 14));
        ViewModelOwnerProvider emsAlertStore = new ViewModelOwnerProvider(emsAlertOwner, 4);
        KotlinClass emsAlertClass = ClassReflection.classOf(AEmsAlertViewModel.class);
        ViewModelOwnerProvider emsAlertExtras = new ViewModelOwnerProvider(emsAlertOwner, 5);
        StripChartFactoryProducer emsAlertFactory = new StripChartFactoryProducer(this, emsAlertOwner, 2);
        emsAlertViewModel$delegate = new LazyViewModelDelegate(emsAlertClass, emsAlertStore, emsAlertFactory, emsAlertExtras);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager exists,
        // and the second test inside the lock stops two threads from each building one.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the fix is enabled; in every other case the wrapper
        // is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to ActivityViewModelFactory.fragmentFactory and
        // returns its result as this fragment's default factory.
        return ActivityViewModelFactory.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ARalmeTixConfigViewModel getConfigViewModel() {
        // Each getter forces its delegate, so the first call creates the view model.
        return (ARalmeTixConfigViewModel) configViewModel$delegate.getValue();
    }

    public final ARalmeTixViewModel getRalmeTixViewModel() {
        return (ARalmeTixViewModel) ralmeTixViewModel$delegate.getValue();
    }

    public final AWellDataCacheViewModel getWellDataCacheViewModel() {
        return (AWellDataCacheViewModel) wellDataCacheViewModel$delegate.getValue();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    // Centers the visible depth window on the target, clamped to the available depth data.
    public final void scrollToDepth(double targetBottomDepth) {
        // Nothing scrolls until the cache reports a maximum depth; end starts as that maximum and
        // ends up as the window's bottom.
        Number number = (Double) getWellDataCacheViewModel().maxDepth.getValue();
        if (number == null) {
            return;
        }
        double end = number.doubleValue();
        StripChartBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        Range value = (Range) binding.ralmeTix.getDepthRange().getValue();
        double upper = ((Number) value.getUpper()).doubleValue();
        Comparable lower = value.getLower();
        NullChecks.checkExpression(lower, "getLower(...)");
        // The window keeps its current span, so only its position changes, never its zoom.
        double span = upper - ((Number) lower).doubleValue();
        double halfSpan = span / 2;
        // With a visible range of 100 to 300 (span 200) and target 150, start is 50 and
        // centeredEnd is 250.
        double start = targetBottomDepth - halfSpan;
        double centeredEnd = targetBottomDepth + halfSpan;
        // Target 50 gives start -50, so the window is pinned to 0..200. With maximum depth 1000,
        // target 950 gives centeredEnd 1050, so the window becomes 800..1000.
        if (start < 0.0) {
            end = span + 0.0;
            start = 0.0;
        } else if (centeredEnd > end) {
            start = end - span;
        } else {
            end = centeredEnd;
        }
        StripChartBinding binding1 = this.binding;
        if (binding1 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ARalmeTixView ralmeTix = binding1.ralmeTix;
        NullChecks.checkExpression(ralmeTix, "ralmeTix");
        ralmeTix.setDepthRange(start, end, false);
        AWellDataCacheViewModel model = getWellDataCacheViewModel();
        StripChartBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The range is read back from the view after setDepthRange rather than taken from start
        // and end, and the cast to long truncates toward zero, so 250.7 becomes 250.
        Long lowerDepth = (long) ((Number) ((Range) binding2.ralmeTix.getDepthRange().getValue()).getLower()).doubleValue();
        StripChartBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        Long upperDepth = (long) ((Number) ((Range) binding3.ralmeTix.getDepthRange().getValue()).getUpper()).doubleValue();
        // clampDepthRange can return null; the RalmeTix view model is then left unchanged.
        Range range = model.clampDepthRange(new Range<>(lowerDepth, upperDepth));
        if (range != null) {
            getRalmeTixViewModel().updateDepthRange(range);
        }
    }

    // Centers the visible time window on the target, clamped to the available date range.
    public final void scrollToTime(OffsetDateTime targetTime) {
        NullChecks.checkParameter(targetTime, "time");
        // Nothing scrolls until the cache reports date bounds.
        Range dateBounds = (Range) getWellDataCacheViewModel().dateBounds.getValue();
        if (dateBounds == null) {
            return;
        }
        StripChartBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        Range value = (Range) binding.ralmeTix.getDateRange().getValue();
        // The window keeps its current duration, so only its position changes.
        Duration duration = Duration.between((Temporal) value.getLower(), (Temporal) value.getUpper());
        Duration halfDuration = duration.dividedBy(2L);
        // This keeps the instant and takes the offset of the visible window. For example,
        // 10:00+02:00 shown in a Z window becomes 08:00Z.
        OffsetDateTime target = targetTime.withOffsetSameInstant(((OffsetDateTime) value.getLower()).getOffset());
        // A window of 10:00 to 12:00 (two hours) with target 14:00 gives 13:00 to 15:00.
        OffsetDateTime start = target.minus(halfDuration);
        OffsetDateTime end = target.plus(halfDuration);
        // With a lower bound of 13:30, that window becomes 13:30 to 15:30; with an upper bound of
        // 14:30 it becomes 12:30 to 14:30. compareTo orders OffsetDateTime by instant first.
        if (start.compareTo((OffsetDateTime) dateBounds.getLower()) < 0) {
            start = (OffsetDateTime) dateBounds.getLower();
            end = start.plus(duration);
        } else if (end.compareTo((OffsetDateTime) dateBounds.getUpper()) > 0) {
            end = (OffsetDateTime) dateBounds.getUpper();
            start = end.minus(duration);
        }
        StripChartBinding binding1 = this.binding;
        if (binding1 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Stops any scroll in progress on the chart before the new range is set.
        binding1.ralmeTix.stopScroll();
        StripChartBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ARalmeTixView ralmeTix = binding2.ralmeTix;
        NullChecks.checkExpression(ralmeTix, "ralmeTix");
        NullChecks.checkNotNull(start);
        NullChecks.checkNotNull(end);
        ralmeTix.setDateRangeValues(start, end, false);
        AWellDataCacheViewModel model = getWellDataCacheViewModel();
        StripChartBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Reads the range back from the view and clamps it; a null result leaves the RalmeTix view
        // model unchanged.
        Range range = model.clampDateRange((Range) binding3.ralmeTix.getDateRange().getValue());
        if (range != null) {
            getRalmeTixViewModel().updateDateRange(range);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        BoundLayout inflated = BindingInflater.inflate(inflater, 2131558473, group, false);
        NullChecks.checkExpression(inflated, "inflate(...)");
        (this.binding = (StripChartBinding) inflated).setLifecycleOwner(getViewLifecycleOwner());
        StripChartBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ARalmeTixViewModel model = getRalmeTixViewModel();
        // Sets viewModel directly on the generated implementation, marks it dirty under the
        // binding's own lock, notifies the property and requests a rebind so the layout's
        // expressions re-run with this model.
        StripChartBindingImpl bindingImpl = (StripChartBindingImpl) binding;
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(27);
        bindingImpl.requestRebind();
        StripChartBinding binding1 = this.binding;
        if (binding1 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The chart view and its header get the view models directly, and the header gets the view
        // lifecycle owner so its own LiveData expressions update.
        binding1.ralmeTix.setRalmeTixViewModel(getRalmeTixViewModel());
        StripChartBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding2.ralmeTix.setWellDataCacheViewModel(getWellDataCacheViewModel());
        StripChartBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding3.ralmeTix.getBinding().header.getBinding().setWellDataCacheViewModel(getWellDataCacheViewModel());
        StripChartBinding binding4 = this.binding;
        if (binding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding4.ralmeTix.getBinding().header.getBinding().setLifecycleOwner(getViewLifecycleOwner());
        LiveData ralmeTix = getRalmeTixViewModel().ralmeTix;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RalmeTixUpdateLambda ralmeTixCallback = new RalmeTixUpdateLambda(this, 4);
        // Every observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed and a recreated view does not pile up observers. The RalmeTixUpdateLambda
        // index chooses which update runs for each source.
        ralmeTix.observe(viewLifecycleOwner, new ObserverDelegate(16, ralmeTixCallback));
        LiveData dateBounds = getWellDataCacheViewModel().dateBounds;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        RalmeTixUpdateLambda dateBoundsCallback = new RalmeTixUpdateLambda(this, 5);
        dateBounds.observe(viewLifecycleOwner1, new ObserverDelegate(16, dateBoundsCallback));
        LiveData maxDepth = getWellDataCacheViewModel().maxDepth;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        RalmeTixUpdateLambda maxDepthCallback = new RalmeTixUpdateLambda(this, 6);
        maxDepth.observe(viewLifecycleOwner2, new ObserverDelegate(16, maxDepthCallback));
        LiveData depthData = getWellDataCacheViewModel().depthData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        RalmeTixUpdateLambda depthDataCallback = new RalmeTixUpdateLambda(this, 7);
        depthData.observe(viewLifecycleOwner3, new ObserverDelegate(16, depthDataCallback));
        LiveData wellInfo = ((AWellInfoViewModel) this.wellInfoViewModel$delegate.getValue()).wellInfo;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        RalmeTixUpdateLambda wellInfoCallback = new RalmeTixUpdateLambda(this, 8);
        wellInfo.observe(viewLifecycleOwner4, new ObserverDelegate(16, wellInfoCallback));
        LiveData wellStatus = ((AWellInfoViewModel) this.wellInfoViewModel$delegate.getValue()).wellStatus;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        RalmeTixUpdateLambda wellStatusCallback = new RalmeTixUpdateLambda(this, 9);
        wellStatus.observe(viewLifecycleOwner5, new ObserverDelegate(16, wellStatusCallback));
        // Launched in the view's lifecycle scope, so the StripChartCollector coroutine is
        // cancelled when the view is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new StripChartCollector(this, null), 3);
        LiveData chartEvents = getRalmeTixViewModel().chartEvents;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        RalmeTixUpdateLambda chartEventsCallback = new RalmeTixUpdateLambda(this, 10);
        chartEvents.observe(viewLifecycleOwner6, new ObserverDelegate(16, chartEventsCallback));
        LiveData timeData = getWellDataCacheViewModel().timeData;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        RalmeTixUpdateLambda timeDataCallback = new RalmeTixUpdateLambda(this, 11);
        timeData.observe(viewLifecycleOwner7, new ObserverDelegate(16, timeDataCallback));
        StripChartBinding binding5 = this.binding;
        if (binding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The chart's own date and depth window durations are observed as well as the cached data.
        LiveData dateRangeDuration = binding5.ralmeTix.getDateRangeDuration();
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        RalmeTixUpdateLambda dateRangeDurationCallback = new RalmeTixUpdateLambda(this, 0);
        dateRangeDuration.observe(viewLifecycleOwner8, new ObserverDelegate(16, dateRangeDurationCallback));
        StripChartBinding binding6 = this.binding;
        if (binding6 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        LiveData depthRangeDuration = binding6.ralmeTix.getDepthRangeDuration();
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        RalmeTixUpdateLambda depthRangeDurationCallback = new RalmeTixUpdateLambda(this, 1);
        depthRangeDuration.observe(viewLifecycleOwner9, new ObserverDelegate(16, depthRangeDurationCallback));
        // Registers a menu with a RalmeTixUpdateLambda callback; the resource numbers are passed
        // through as they stand.
        FragmentHelpers.addMenu(this, 2131689482, null, null, 2131362687, new RalmeTixUpdateLambda(this, 2));
        LiveData configs = getConfigViewModel().configs;
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        RalmeTixUpdateLambda configsCallback = new RalmeTixUpdateLambda(this, 3);
        // Observers registered here also receive the current value if configs already holds one.
        configs.observe(viewLifecycleOwner10, new ObserverDelegate(16, configsCallback));
        BoundLayout binding7 = this.binding;
        if (binding7 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View root = binding7.root;
        NullChecks.checkExpression(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A load starts only when the RalmeTix view model holds no value yet, using ralmeTixId
        // from the navigation arguments; if the view model already has one, no new load starts.
        if (getRalmeTixViewModel().ralmeTix.getValue() == null) {
            ARalmeTixViewModel.launchLoad(getRalmeTixViewModel(), ((RalmeTixFragmentArgs) navArgs$delegate.getValue()).ralmeTixId);
            StripChartBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // Marks the chart for redraw after the load is started.
            binding.ralmeTix.invalidate();
        }
    }
}
