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

import kotlin.Lazy;
import app.databinding.AlertsNotificationsBinding2;
import app.databinding.AlertsNotificationsBindingImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.MaterialDatePicker;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelLazy;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

/**
 * Bottom sheet for choosing the report date range and refreshing alerts.
 */
public final class WellReportDatesFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public static final int INITIAL_VALUE = 0;
    public ContextWrapper contextHolder;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;
    public final ViewModelLazy viewModelLazy;
    /**
     * 0 means unset for both dates; the apply button accepts only both unset or both set.
     */
    public long startMillis;
    public long endMillis;

    /**
     * The no-argument form, with both dates unset, lets the system recreate the fragment.
     */
    public WellReportDatesFragment() {
        this(0L, 0L);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection runs once per instance, whichever onAttach runs first.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ComponentBinding) generatedComponent()).getClass();
        }
    }

    /**
     * The view model is created lazily on the first getViewModel call.
     */
    public WellReportDatesFragment(long j, long j2) {
        Lazy ownerLazy = LazyKt.lazy(new TransitionListener(this, 2));
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerLazy, 2);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AAlertsNotificationsViewModel.class);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(ownerLazy, 3);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, ownerLazy, 1);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.startMillis = j;
        this.endMillis = j2;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = this.contextHolder;
        // Re-attaching to a different activity fails this check.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ComponentBinding) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the second check under the lock sees a fully built
        // holder and only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null, unless the injected flag was set by an earlier
        // initContext.
        if (super.getContext() != null || this.injected) {
            initContext();
            return this.contextHolder;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final AAlertsNotificationsViewModel getViewModel() {
        return (AAlertsNotificationsViewModel) this.viewModelLazy.getValue();
    }

    public final void initContext() {
        // The wrapper is built once; later calls keep the first context.
        if (this.contextHolder == null) {
            this.contextHolder = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        AlertsNotificationsBinding2 alertsNotificationsBinding2 = (AlertsNotificationsBinding2) DataBindingUtil.inflate(layoutInflater, 2131558454, viewGroup, false);
        // Two separate pickers: selections from the first set the start (mode 0), from the second
        // the end (mode 1).
        MaterialDatePicker.Builder startBuilder = MaterialDatePicker.Builder.datePicker();
        startBuilder.setTitleText(getString(2132017301));
                startBuilder.setTheme(2132083023);
        MaterialDatePicker startPicker = startBuilder.build();
        DatePickerSelectionHandler datePickerSelectionHandler = new DatePickerSelectionHandler(this, 0);
        LongValueObserver longValueObserver = new LongValueObserver(datePickerSelectionHandler, 0);
        startPicker.addOnPositiveButtonClickListener(longValueObserver);
        MaterialDatePicker.Builder endBuilder = MaterialDatePicker.Builder.datePicker();
        endBuilder.setTitleText(getString(2132017305));
                endBuilder.setTheme(2132083023);
        MaterialDatePicker endPicker = endBuilder.build();
        DatePickerSelectionHandler datePickerSelectionHandler2 = new DatePickerSelectionHandler(this, 1);
        LongValueObserver longValueObserver2 = new LongValueObserver(datePickerSelectionHandler2, 1);
        endPicker.addOnPositiveButtonClickListener(longValueObserver2);
        AAlertsNotificationsViewModel viewModel = getViewModel();
        AlertsNotificationsBindingImpl bindingImpl = (AlertsNotificationsBindingImpl) alertsNotificationsBinding2;
        bindingImpl.viewModel = viewModel;
        // The flags are changed while holding the binding's own lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.invalidateAll();
        alertsNotificationsBinding2.setLifecycleOwner(getViewLifecycleOwner());
        // Second and third buttons open the start and end pickers.
        alertsNotificationsBinding2.secondButton.setOnClickListener(new DatePickerClickListener(startPicker, this, 0));
        alertsNotificationsBinding2.thirdButton.setOnClickListener(new DatePickerClickListener(endPicker, this, 1));
        // Fourth button refreshes without the range; first button validates and applies it.
        alertsNotificationsBinding2.fourthButton.setOnClickListener(new AlertsDialogClickListener(this, 0));
        alertsNotificationsBinding2.firstButton.setOnClickListener(new AlertsDialogClickListener(this, 1));
        return alertsNotificationsBinding2.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment's context wrapper instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // Only a BottomSheetDialog supplies a behaviour; any other dialog is left as it is.
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        BottomSheetBehavior behavior = sheetDialog != null ? sheetDialog.getBehavior() : null;
        if (behavior == null) {
            return;
        }
        behavior.setState(3);
    }
}
