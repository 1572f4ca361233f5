/*
 * Runs a bottom-sheet editor that positions the strip chart either by date and time or by depth,
 * depending on the config type of the ralmeTix value held in ARalmeTixViewModel. onCreateView
 * seeds selectedTime from the well's zone and then from the chart's own time, seeds depth from
 * lastMinValue, and clamps both against the data cache's timeRange and maxDepth. It then fills the
 * fields and wires listener objects that read and write this fragment's public fields. On attach
 * the fragment lazily builds its own component through Hilt and injects userSession once, before
 * any view is created.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.collections.ActionHandler;
import app.databinding.KeypadEditFragmentBinding;
import app.databinding.KeypadEditFragmentBindingImpl;
import app.databinding.WellDataCacheBinding;
import app.di.FragmentComponent;
import app.format.DateTimeFormat;
import app.observers.RangeUpdateLambda;
import app.alerts.state.RalmeTixConfigs;
import app.util.UserSession;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.ui.ARalmeTixFragment;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.time.OffsetDateTime;
import java.time.ZoneId;

/**
 * Bottom sheet dialog for picking the strip chart's date, time or depth.
 * The chosen values are clamped to the range of the loaded well data.
 */
public final class RalmeTixEditDialogFragment extends r1.f_2 implements x3.b_2 {

    /**
     * Resolved on first access; onCreateView reads chartTime, lastMinValue and ralmeTix from it.
     */
    public final ViewModelLazy ralmeTixViewModelLazy;
    /**
     * Declared volatile so the double-checked creation in d() publishes a fully built manager to
     * other threads.
     */
    public volatile v3.f_2 componentManager;

    /**
     * Starts as the current UTC time; onCreateView, the pickers and clampTimeToRange replace it.
     */
    public OffsetDateTime selectedTime;
    /**
     * Created once by initComponentContext and returned by getContext.
     */
    public v3.h componentContext;

    /**
     * Supplies timeRange, maxDepth and zoneId, which serve as clamping bounds and as the default
     * zone.
     */
    public final ViewModelLazy wellViewModelLazy;
    /**
     * Set in injectDependencies; its stdTime preference selects the 12-hour or 24-hour strings,
     * and reading it earlier throws.
     */
    public UserSession userSession;

    public static final int DEFAULT_FLAG = 0;
    /**
     * WellClickListener passes these constraints to the date picker builder only when they are
     * non-null.
     */
    public com.google.android.material.datepicker.CalendarConstraints calendarConstraints;

    /**
     * Holds the result of I0.z_2.I for the host context; getContext consults it when there is no
     * host context.
     */
    public boolean injected;
    /**
     * Monitor for the one-time creation of componentManager in d().
     */
    public final Object lock;
    /**
     * Both onAttach overloads call injectDependencies; this flag limits the injection to the first
     * call.
     */
    public boolean sessionInjected;
    /**
     * When non-null, WellClickListener scrolls it to the applied depth; otherwise the depth is
     * only stored in the view model.
     */
    public ARalmeTixFragment ralmeTixFragment;
    /**
     * Empty until onCreateView stores the 12-hour or 24-hour well end time string.
     */
    public String timeLabel;
    public double depth;
    /**
     * hour and minute mirror selectedTime; they are re-read from it after each clamp and feed the
     * time picker's initial value.
     */
    public int hour;
    public int minute;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads set up the component context before injecting.
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        v3.h componentContext = this.componentContext;
        // The condition holds on the first attach, while componentContext is still null, or when
        // v3.f_2.b of the stored context returns this same activity.
        w0.a_2.a(componentContext == null || v3.f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    public RalmeTixEditDialogFragment() {
        this.lock = new Object();
        this.sessionInjected = false;
        // Each view model lazy gets its own owner chain and is resolved only on first access, so
        // no view model is created during construction.
        A3.m_2 owner = new A3.m_2(new FragmentResourceLookup(this, 19));
        final ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(owner, 10);
        this.wellViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AWellDataCacheViewModel.class), ownerProducer, new ActivityAccessLambda(this, owner, 5), new ViewModelOwnerProvider(owner, 11));
        A3.m_2 owner2 = new A3.m_2(new FragmentResourceLookup(this, 20));
        final ViewModelOwnerProvider ownerProducer2 = new ViewModelOwnerProvider(owner2, 12);
        this.ralmeTixViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ARalmeTixViewModel.class), ownerProducer2, new ActivityAccessLambda(this, owner2, 6), new ViewModelOwnerProvider(owner2, 13));
        // This value applies only when the well has no zone and the chart has no time of its own.
        OffsetDateTime now = OffsetDateTime.now(ZoneId.of("UTC"));
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        this.selectedTime = now;
        this.timeLabel = "";
    }

    /**
     * Double-checked locking: the unlocked test skips the lock after the first call, and the test
     * inside the lock stops two threads from each creating a manager.
     */
    @Override // x3.b_2
    public final Object d() {
        if (componentManager == null) {
            Object obj = lock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new v3.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and injected is false; otherwise it
        // returns componentContext, creating it if needed.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets Hilt supply view models that need injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void clampTimeToRange() {
        // With no range yet, selectedTime, hour and minute all stay unchanged.
        Range<OffsetDateTime> damValue = (Range<OffsetDateTime>) getWellViewModel().timeRange.d();
        if (damValue != null) {
            // With a range of 08:00 to 18:00 on one day, a selection of 19:30 becomes 18:00, so
            // hour becomes 18 and minute 0; a selection inside the range is kept.
            if (this.selectedTime.compareTo((OffsetDateTime) damValue.getLower()) < 0) {
                OffsetDateTime lower = damValue.getLower();
                Intrinsics.checkNotNullExpressionValue(lower, "getLower(...)");
                this.selectedTime = lower;
            } else if (this.selectedTime.compareTo((OffsetDateTime) damValue.getUpper()) > 0) {
                OffsetDateTime upper = damValue.getUpper();
                Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                this.selectedTime = upper;
            }
            // hour and minute are refreshed even when no clamping happened, keeping them in step
            // with selectedTime.
            this.hour = this.selectedTime.getHour();
            this.minute = this.selectedTime.getMinute();
        }
    }

    public final void clampDepthToRange() {
        // A null maxDepth leaves depth untouched, negative values included.
        Double damValue = (Double) getWellViewModel().maxDepth.d();
        if (damValue != null) {
            double d = this.depth;
            // The bounds are 0 and maxDepth: with maxDepth 3000, -5 becomes 0 and 3500 becomes
            // 3000. If maxDepth is negative, the second test wins and depth ends at maxDepth.
            if (d < 0.0d) {
                this.depth = 0.0d;
            }
            if (this.depth > damValue.doubleValue()) {
                this.depth = damValue.doubleValue();
            }
        }
    }

    /**
     * The first call resolves the lazy, and later calls return that same instance.
     */
    public final ARalmeTixViewModel getRalmeTixViewModel() {
        return (ARalmeTixViewModel) this.ralmeTixViewModelLazy.getValue();
    }

    public final AWellDataCacheViewModel getWellViewModel() {
        return (AWellDataCacheViewModel) this.wellViewModelLazy.getValue();
    }

    public final void initComponentContext() {
        // The body runs only once, so later calls keep the first context even if the host context
        // changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new v3.h(context, this);
            injected = I0.z_2.I(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.sessionInjected) {
            return;
        }
        // The flag is set before the lookup, so a failure in d() or in the provider is not retried
        // on a later attach.
        this.sessionInjected = true;
        // The object from d() is cast both to the injector type and to FragmentComponent, and
        // userSessionProvider is read through the latter.
        RalmeTixEditDialogInjector injector = (RalmeTixEditDialogInjector) d();
        FragmentComponent component = (FragmentComponent) injector;
        this.userSession = (UserSession) component.singletonComponent.userSessionProvider.get();
    }

    public final void updateTimeLabels(KeypadEditFragmentBinding binding) {
        TextView textView = binding.dateText;
        // Both fields format the ISO-8601 text of selectedTime through DateTimeFormat.format with
        // a placeholder string; the date uses one fixed resource, while the time resource depends
        // on stdTime.
        String Time = this.selectedTime.toString();
        Intrinsics.checkNotNullExpressionValue(Time, "toString(...)");
        String string = getString(R.string.with_select_time_placeholder);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(DateTimeFormat.format(Time, string));
        String wellEndTime = this.selectedTime.toString();
        Intrinsics.checkNotNullExpressionValue(wellEndTime, "toString(...)");
        UserSession userSession = this.userSession;
        // Reached before injection, this throws instead of formatting.
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSession");
            throw null;
        }
        String string2 = getString(userSession.prefs.getStdTime() ? R.string.hour_12_placeholder_short : R.string.hour_24_placeholder_short);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String timePlaceHolder = DateTimeFormat.format(wellEndTime, string2);
        binding.timeText.setText(timePlaceHolder);
    }

    /** Shows the selected time in the sheet's date and time fields (updateTimeLabels), as the date picker's callback asks. */
    public final void bindSelectedTime(WellDataCacheBinding binding) {
        // The cast throws ClassCastException for any WellDataCacheBinding that is not a
        // KeypadEditFragmentBinding.
        updateTimeLabels((KeypadEditFragmentBinding) binding);
    }

    @Override // r1.f_2, androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView;
        // The binding is cast to its Impl class so the view model can be assigned to the field
        // directly.
        KeypadEditFragmentBinding dialogBinding = (KeypadEditFragmentBinding) W.d_2.c(inflater, R.layout.keypad_edit_fragment, container, false);
        dialogBinding.t(getViewLifecycleOwner());
        AWellDataCacheViewModel viewModel = getWellViewModel();
        KeypadEditFragmentBindingImpl bindingImpl = (KeypadEditFragmentBindingImpl) dialogBinding;
        bindingImpl.viewModel = viewModel;
        // dirtyFlags is changed while holding the binding's monitor, so other code that
        // synchronizes on the binding sees a consistent value.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.b(26);
        bindingImpl.q();
        UserSession userSession = this.userSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSession");
            throw null;
        }
        // When stdTime is true the 12-hour well end time string is chosen; otherwise the 24-hour
        // one.
        boolean wellStdTime = userSession.prefs.getStdTime();
        String string = getString(wellStdTime ? R.string.well_end_time_placeholder : R.string.well_end_time_placeholder_24h);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.timeLabel = string;
        // Seed order: the chart's own time overrides the current time in the well's zone, which
        // overrides the UTC value from the constructor.
        ZoneId zoneId = getWellViewModel().zoneId;
        if (zoneId != null) {
            OffsetDateTime now = OffsetDateTime.now(zoneId);
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            this.selectedTime = now;
        }
        OffsetDateTime selectedTime = getRalmeTixViewModel().chartTime;
        if (selectedTime != null) {
            this.selectedTime = selectedTime;
        }
        // depth stays 0 unless the view model holds a previously applied value.
        Number minDepthTime = getRalmeTixViewModel().lastMinValue;
        if (minDepthTime != null) {
            this.depth = minDepthTime.doubleValue();
        }
        clampTimeToRange();
        // clampTimeToRange sets hour and minute only when a range exists; these two lines cover
        // the case where timeRange has no value yet.
        this.hour = this.selectedTime.getHour();
        this.minute = this.selectedTime.getMinute();
        updateTimeLabels(dialogBinding);
        clampDepthToRange();
        // Only a positive depth is written, so a depth that is 0 after clamping leaves the input
        // empty.
        if (this.depth > 0.0d) {
            dialogBinding.depthInput.setText(String.valueOf(this.depth));
        }
        // Both observers are registered with the view lifecycle owner, so they are bound to the
        // view rather than to the fragment.
        androidx.lifecycle.I timeRange = getWellViewModel().timeRange;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RangeUpdateLambda rangeUpdate = new RangeUpdateLambda(9, dialogBinding, this);
        timeRange.e(viewLifecycleOwner, new ObserverDelegate(17, rangeUpdate));
        androidx.lifecycle.I yRange = getWellViewModel().maxDepth;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ActionHandler actionHandler = new ActionHandler(dialogBinding, 17);
        yRange.e(viewLifecycleOwner2, new ObserverDelegate(17, actionHandler));
        // Close uses RalmeTixDialogClickListener mode 0, and the date and time fields use
        // WellClickListener modes 0 and 1.
        dialogBinding.closeButton.setOnClickListener(new RalmeTixDialogClickListener(this, 0));
        TextView dateField = dialogBinding.dateText;
        dateField.setOnClickListener(new WellClickListener(this, dialogBinding, 0));
        TextView timeField = dialogBinding.timeText;
        timeField.setOnClickListener(new WellClickListener(this, dialogBinding, 1));
        // EditTextFocusListener receives both the binding and this fragment.
        dialogBinding.depthInput.setOnFocusChangeListener(new EditTextFocusListener(dialogBinding, this));
        // DEPTH shows the depth section and applies through WellClickListener's depth mode; every
        // other config type shows the time section and uses RalmeTixDialogClickListener modes 2
        // and 3.
        if (RalmeTixConfigs.configOf((ARalmeTix) getRalmeTixViewModel().ralmeTix.getValue()).getType() == ARalmeTixConfigType.DEPTH) {
            dialogBinding.depthSection.setVisibility(0);
            dialogBinding.timeSection.setVisibility(8);
            dialogBinding.applyButton.setOnClickListener(new WellClickListener(dialogBinding, this));
            dialogBinding.secondaryButton.setOnClickListener(new RalmeTixDialogClickListener(this, 1));
        } else {
            dialogBinding.timeSection.setVisibility(0);
            dialogBinding.depthSection.setVisibility(8);
            dialogBinding.applyButton.setOnClickListener(new RalmeTixDialogClickListener(this, 2));
            dialogBinding.secondaryButton.setOnClickListener(new RalmeTixDialogClickListener(this, 3));
        }
        // The binding's root view is returned as the sheet's content.
        rootView = dialogBinding.e;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the v3.h context built for this
        // fragment rather than the plain host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new v3.h(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getDialog() may return null, and then the sheet's state is left unchanged.
        Dialog dialogCasted = getDialog();
        // Only a dialog of type r1.e_2 gets behavior.setState(3); any other dialog is left as it is.
        r1.e_2 dialogEdit = dialogCasted instanceof r1.e_2 ? (r1.e_2) dialogCasted : null;
        BottomSheetBehavior behavior = dialogEdit != null ? dialogEdit.i() : null;
        if (behavior != null) {
            behavior.setState(3);
        }
    }
}
