/*
 * Shows a bottom sheet for text screens, bound to a view model taken from a navigation back-stack
 * entry, and takes part in Hilt injection. The constructor assembles the view model delegate from
 * a back-stack entry held in a Lazy, plus suppliers for its store, creation extras and factory.
 * onCreateView then binds the view model and observes its loading and flag data for the lifetime
 * of the view. The attach hooks set up the Hilt context wrapper before the first injection.
 * clearFilters resets the view model's count and filter state and then dismisses the sheet, which
 * is expanded once its view exists.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickHandler;
import app.collections.ActionHandler;
import app.databinding.TextScreensBinding;
import app.databinding.TextScreenCreateBinding;
import app.privenix.dispatch.DispatchLambda;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TextScreenBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from a check on the base context when the wrapper is made; getContext uses it to decide
     * whether to return null while no base context exists.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards the component lookup in both onAttach overloads so that it runs on the first attach
     * only.
     */
    public boolean injectionDone = false;
    public final K.c_2 viewModelDelegate;

    @Override // Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((CheckChangeListener) generatedComponent()).getClass();
        }
    }

    @Override // Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The condition passed holds when no wrapper exists yet or when the wrapper was built for
        // this same activity; the message says that reattaching to a different context is not
        // expected.
        w0.a_2.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((CheckChangeListener) generatedComponent()).getClass();
        }
    }

    public TextScreenBottomSheet() {
        Lazy backStackEntry = R0.f_2.J(new TransitionListener(this, 20));
        // Cases 0 and 1 read the store and the default creation extras of the same back-stack
        // entry, so both suppliers share one scope owner.
        ViewModelStoreSupplier supplier = new ViewModelStoreSupplier(backStackEntry, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ATextScreensViewModel.class);
        ViewModelStoreSupplier extrasSupplier = new ViewModelStoreSupplier(backStackEntry, 1);
        // Case 15 makes invoke wrap the entry's default factory in Hilt's factory; nothing here
        // calls invoke, which matters because invoke needs the fragment attached to an activity.
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, backStackEntry, 15);
        this.viewModelDelegate = new K.c_2(viewModelClass, supplier, factoryProducer, extrasSupplier);
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronised check skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no injection flag, returns null; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x4.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Resets the view model's count to 0 and its filter to an empty string, skipping both when the
     * binding has no view model, then closes the sheet.
     */
    public final void clearFilters(TextScreensBinding textScreensBinding) {
        androidx.lifecycle.K_2 textScreenCounts;
        androidx.lifecycle.K_2 textScreenFilter;
        ATextScreensViewModel viewModel = textScreensBinding.viewModel;
        if (viewModel != null) {
            textScreenCounts = viewModel.countState;
        } else {
            textScreenCounts = null;
        }
        if (textScreenCounts != null) {
            textScreenCounts.j(0);
        }
        ATextScreensViewModel viewModel1 = textScreensBinding.viewModel;
        if (viewModel1 != null) {
            textScreenFilter = viewModel1.filterState;
        } else {
            textScreenFilter = null;
        }
        if (textScreenFilter != null) {
            textScreenFilter.j("");
        }
        dismiss();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Both reads use super.getContext, the unwrapped base context, because this class's
            // getContext returns the wrapper.
            this.contextInjected = I0.z_2.I(super.getContext());
        }
    }

    @Override // Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is cast to TextScreenCreateBinding below, so inflation must produce that
        // subclass or a ClassCastException follows.
        TextScreensBinding binding = (TextScreensBinding) DataBindingUtil.inflate(inflater, R.layout.text_screens, viewGroup, false);
        ATextScreensViewModel vm = (ATextScreensViewModel) this.viewModelDelegate.getValue();
        // bind the view model: mark it dirty, notify observers and schedule a rebind
        TextScreenCreateBinding bindingImpl = (TextScreenCreateBinding) binding;
        bindingImpl.viewModel = vm;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.q();
        // Sets the view lifecycle owner so that LiveData expressions in the layout update only
        // while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.cancelButton.setOnClickListener(new ClickHandler(16, this, binding));
        LiveData loading = ((ATextScreensViewModel) this.viewModelDelegate.getValue()).loadingView;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActionHandler loadingHandler = new ActionHandler(binding, 11);
        // Observers are tied to the view's lifecycle, not the fragment's, so they are removed when
        // the view is destroyed and are not duplicated when it is recreated.
        loading.observe(viewLifecycleOwner, new ObserverDelegate(7, loadingHandler));
        LiveData flag = ((ATextScreensViewModel) this.viewModelDelegate.getValue()).flagView;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        DispatchLambda flagHandler = new DispatchLambda(6, this, binding);
        flag.observe(viewLifecycleOwner1, new ObserverDelegate(7, flagHandler));
        View view = binding.e;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override // BottomSheetDialogFragment, Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper gives the views this fragment inflates
        // the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        BottomSheetBehavior behavior = null;
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (sheetDialog != null) {
            behavior = sheetDialog.getBehavior();
        }
        if (behavior != null) {
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
            // peeking; nothing happens if the dialog is not a BottomSheetDialog.
            behavior.setState(3);
        }
    }
}
