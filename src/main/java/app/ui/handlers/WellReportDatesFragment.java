/*
 * Bottom sheet that lets the user pick a start date and an end date, then reloads alerts through
 * AAlertsNotificationsViewModel. onCreateView builds two Material date pickers. Their confirmed
 * values pass through LongValueObserver into DatePickerSelectionHandler, which writes startMillis
 * and endMillis here and date strings into the view model. The first and fourth buttons go to
 * AlertsDialogClickListener, which reads those two fields and triggers the reload. The rest of the
 * class follows Hilt's fragment pattern: a wrapped context, a lazily created component and a
 * one-time injection step in onAttach.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import app.bind.BindingInflater;
import app.checks.Checks;
import app.common.BindingAdapters;
import app.components.ComponentProvider;
import app.core.Lazy;
import app.databinding.AlertsNotificationsBinding2;
import app.databinding.AlertsNotificationsBindingImpl;
import app.extensions.FragmentExtensions;
import app.helpers.ComparableUtil;
import app.hilt.ComponentHolder;
import app.hilt.FragmentContext;
import kotlin.jvm.internal.ClassReference;
import app.jvm.Intrinsics;
import app.jvm.Reflection;
import app.lifecycle.LazyViewModelDelegate;
import app.sheets.BottomSheetFragmentBase;
import app.sheets.SheetDialog;

public final class WellReportDatesFragment extends BottomSheetFragmentBase implements ComponentProvider {
    public static final int INITIAL_VALUE = 0;
    public FragmentContext contextHolder;
    public boolean injected;
    /**
     * Created lazily in generatedComponent; volatile so the double-checked lock there never hands
     * out a half-built holder to another thread.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection step runs only once per instance.
     */
    public boolean injectedFlag = false;
    /**
     * Resolves the view model on the first getViewModel call from the owner, store, factory and
     * extras producers built in the constructor.
     */
    public final LazyViewModelDelegate viewModelLazy;
    /**
     * 0 means no date has been picked; AlertsDialogClickListener accepts a range only when both
     * ends are 0 or both are set.
     */
    public long startMillis;
    public long endMillis;

    public WellReportDatesFragment() {
        // Starts with both dates unset (0).
        this(0L, 0L);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ComponentBinding) generatedComponent()).getClass();
        }
    }

    public WellReportDatesFragment(long j, long j2) {
        // One lazy owner feeds the store, extras and factory producers, so all three resolve
        // against the same owner.
        Lazy ownerLazy = FragmentExtensions.lazyValue(new FragmentOwnerProducer(this, 2));
        LazyOwnerAccessor storeProducer = new LazyOwnerAccessor(ownerLazy, 2);
        ClassReference viewModelClass = Reflection.a(AAlertsNotificationsViewModel.class);
        LazyOwnerAccessor extrasProducer = new LazyOwnerAccessor(ownerLazy, 3);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, ownerLazy, 1);
        this.viewModelLazy = new LazyViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.startMillis = j;
        this.endMillis = j2;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContext fragmentContext = this.contextHolder;
        // If a wrapped context already exists, its activity must be the one now attaching. A
        // fragment re-attached to a different activity fails this check.
        Checks.checkState(fragmentContext == null || ComponentHolder.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ComponentBinding) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips the lock once the holder exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns the wrapped contextHolder rather than the raw context. It returns null only
        // while there is no base context and injected is false.
        if (super.getContext() != null || this.injected) {
            initContext();
            return this.contextHolder;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by ComparableUtil.viewModelFactory, so view models
        // requested without an explicit factory go through the wrapper.
        return ComparableUtil.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final AAlertsNotificationsViewModel getViewModel() {
        return (AAlertsNotificationsViewModel) this.viewModelLazy.getValue();
    }

    public final void initContext() {
        // Runs its body once; later calls keep the first FragmentContext and the first injected
        // value.
        if (this.contextHolder == null) {
            this.contextHolder = new FragmentContext(super.getContext(), this);
            this.injected = BindingAdapters.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.g(layoutInflater, "inflater");
        AlertsNotificationsBinding2 alertsNotificationsBinding2 = (AlertsNotificationsBinding2) BindingInflater.inflate(layoutInflater, 2131558454, viewGroup, false);
        // Both pickers are built the same way and differ only in the string resource given to the
        // builder and in the handler mode (0 for start, 1 for end).
        com.google.android.material.datepicker.o startBuilder = new com.google.android.material.datepicker.o(new com.google.android.material.datepicker.y_2());
        startBuilder.e = getString(2132017301);
        startBuilder.d = 0;
        startBuilder.b = 2132083023;
        com.google.android.material.datepicker.MaterialDatePicker startPicker = startBuilder.a();
        DatePickerSelectionHandler datePickerSelectionHandler = new DatePickerSelectionHandler(this, 0);
        LongValueObserver longValueObserver = new LongValueObserver(datePickerSelectionHandler, 0);
        // Only a confirmed selection reaches DatePickerSelectionHandler, so cancelling a picker
        // leaves startMillis and endMillis unchanged.
        startPicker.addOnPositiveButtonClickListener(longValueObserver);
        com.google.android.material.datepicker.o endBuilder = new com.google.android.material.datepicker.o(new com.google.android.material.datepicker.y_2());
        endBuilder.e = getString(2132017305);
        endBuilder.d = 0;
        endBuilder.b = 2132083023;
        com.google.android.material.datepicker.MaterialDatePicker endPicker = endBuilder.a();
        DatePickerSelectionHandler datePickerSelectionHandler2 = new DatePickerSelectionHandler(this, 1);
        LongValueObserver longValueObserver2 = new LongValueObserver(datePickerSelectionHandler2, 1);
        endPicker.addOnPositiveButtonClickListener(longValueObserver2);
        AAlertsNotificationsViewModel viewModel = getViewModel();
        AlertsNotificationsBindingImpl bindingImpl = (AlertsNotificationsBindingImpl) alertsNotificationsBinding2;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.b(26);
        bindingImpl.q();
        alertsNotificationsBinding2.t(getViewLifecycleOwner());
        // secondButton opens the start picker and thirdButton the end picker. fourthButton is mode
        // 0 (reload and close) and firstButton is mode 1 (check the range, then reload).
        alertsNotificationsBinding2.secondButton.setOnClickListener(new DatePickerClickListener(startPicker, this, 0));
        alertsNotificationsBinding2.thirdButton.setOnClickListener(new DatePickerClickListener(endPicker, this, 1));
        alertsNotificationsBinding2.fourthButton.setOnClickListener(new AlertsDialogClickListener(this, 0));
        alertsNotificationsBinding2.firstButton.setOnClickListener(new AlertsDialogClickListener(this, 1));
        return alertsNotificationsBinding2.e;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a FragmentContext wrapped around the inflater's
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContext(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        SheetDialog sheetDialog = dialog instanceof SheetDialog ? (SheetDialog) dialog : null;
        BottomSheetBehavior behavior = sheetDialog != null ? sheetDialog.getBehavior() : null;
        // Without a SheetDialog, or when it has no behavior, the sheet keeps its default state.
        if (behavior == null) {
            return;
        }
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        behavior.setState(3);
    }
}
