/*
 * Bottom sheet fragment for strip charts that takes its view model from a navigation back stack
 * entry and binds it into a data-bound layout, with dependency-injection setup around it. The
 * constructor makes the owner lazy, so the back stack lookup runs only when the view model is
 * first needed. onAttach wraps the context and resolves the generated component once. onCreateView
 * inflates and binds the layout and observes loading and delete state against the view lifecycle,
 * and onViewCreated expands the sheet. resetAndDismiss clears the count and filter state before
 * closing.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;

import bindingutil.BindingInflater;
import checks.Preconditions;
import components.GeneratedComponent;
import app.databinding.StripChartsBinding;
import app.databinding.StripChartsFragmentBinding;
import factories.ComparableUtil;
import runtime.Intrinsics;
import runtime.Reflection;
import sheets.BaseSheetFragment;
import sheets.SheetDialog;
import viewmodel.LazyViewModelDelegate;

public final class StripChartsDialogFragment extends BaseSheetFragment implements GeneratedComponent {
    
    /**
     * Context returned by getContext. It is created once in initContextWrapper and kept across
     * later attaches.
     */
    public contexts.HiltContextWrapper hiltContext;
    /**
     * When true, getContext still returns the wrapper after the superclass context has become
     * null.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile contexts.ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Keeps the injection step to one run, even across repeated attaches or both onAttach
     * overloads.
     */
    public boolean injectionDone;
    public final LazyViewModelDelegate viewModelDelegate;
    
    public StripChartsDialogFragment() {
        componentLock = new Object();
        injectionDone = false;
        // The lazy owner resolves to a back stack entry through TransitionListener kind 19. The
        // store (kind 28) and the creation extras (kind 29) both come from this same entry, so the
        // view model lives in that entry's ViewModelStore.
        core.LazyValue ownerProducer = delegates.Lazies.lazy(new TransitionListener(this, 19));
        viewModelDelegate = new LazyViewModelDelegate(Reflection.getOrCreateKotlinClass(AStripChartsViewModel.class),
                new ViewModelStoreProvider(ownerProducer, 28),
                new TransitionBase(this, ownerProducer, 14),
                new ViewModelStoreProvider(ownerProducer, 29));
    }
    
    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new contexts.ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public android.content.Context getContext() {
        // Returns null only while detached with the flag off; otherwise the wrapper is created on
        // demand and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComparableUtil.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void initContextWrapper() {
        if (hiltContext == null) {
            android.content.Context context = super.getContext();
            hiltContext = new contexts.HiltContextWrapper(context, this);
            contextReady = bindings.BindingAdapters.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
            android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        StripChartsBinding binding = (StripChartsBinding) BindingInflater.inflate(inflater, 2131558463, container, false);
        AStripChartsViewModel stripChartsViewModel = (AStripChartsViewModel) viewModelDelegate.getValue();
        StripChartsFragmentBinding bindingImpl = (StripChartsFragmentBinding) binding;
        bindingImpl.viewModel = stripChartsViewModel;
        // mark the view model binding as changed
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();
        // With the view lifecycle owner set, the layout's LiveData expressions and the two
        // observers below stop with the view, not with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.addButton.setOnClickListener(new clicks.ClickHandler(15, this, binding));
        ((AStripChartsViewModel) viewModelDelegate.getValue()).loadingView.observe(
                getViewLifecycleOwner(), new ObserverDelegate(6, new app.collections.ActionHandler(binding, 10)));
        ((AStripChartsViewModel) viewModelDelegate.getValue()).deleteView.observe(
                getViewLifecycleOwner(), new ObserverDelegate(6, new app.privenix.dispatch.DispatchLambda(5, this, binding)));
        android.view.View rootView = binding.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context instead of the plain one.
        LayoutInflater clonedInflater = inflater.cloneInContext(
                new contexts.HiltContextWrapper(inflater, this));
        return clonedInflater;
    }
    
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        SheetDialog bottomSheet = dialog instanceof SheetDialog ? (SheetDialog) dialog : null;
        BottomSheetBehavior<?> sheetBehavior = bottomSheet != null ? bottomSheet.getBehavior() : null;
        // Only a SheetDialog has a behavior; any other dialog, or none, is left alone. State 3 is
        // BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
        if (sheetBehavior != null) {
            sheetBehavior.setState(3);
        }
    }
    
    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Fails when a reattach comes from a different activity, because the cached wrapper was
        // built for the first one.
        Preconditions.checkState(hiltContext == null
                        || contexts.ComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((StripChartsComponent) generatedComponent()).getClass();
        }
    }
    
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((StripChartsComponent) generatedComponent()).getClass();
        }
    }
    
    public void resetAndDismiss(StripChartsBinding binding) {
        AStripChartsViewModel chartsViewModel = binding.viewModel;
        // Each state is reset only when both the view model and that state exist; dismiss runs
        // either way.
        if (chartsViewModel != null && chartsViewModel.countState != null) {
            chartsViewModel.countState.setValue(0);
        }
        AStripChartsViewModel chartsViewModel2 = binding.viewModel;
        if (chartsViewModel2 != null && chartsViewModel2.filterState != null) {
            chartsViewModel2.filterState.setValue("");
        }
        dismiss();
    }
}
