/*
 * Builds a column of buttons for picking a chart configuration track, with a Hilt component
 * supplying the fragment's context. The view model comes from a lazy delegate built in the
 * constructor. onCreateView reads that view model's current ralmeTix value and derives the config
 * from it. It then inflates a default button followed by one button per track into the layout's
 * buttonContainer. Attachment builds one ComponentContextWrapper, which getContext returns, while
 * onGetLayoutInflater clones its inflater into a fresh wrapper.
 */
package com.belvilin.rigvision.ui;

import lazyinit.LazyValue;

import contextfix.GetContextFix;

import viewmodel.LazyViewModelDelegate;

import runtime.ClassReflection;
import runtime.KotlinClass;
import runtime.NullChecks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bindingcore.BindingInflater;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;

import compat.ContextColors;

import app.databinding.LinearBinding;
import app.databinding.SingleButtonBinding;

import handlers.ConfigSelectInjector;
import handlers.FactoryProducer;
import handlers.FragmentProducer;
import app.ui.handlers.TrackNavigationClickListener;
import app.ui.handlers.ViewModelStoreSupplier;

import helpers.FragmentHelpers;

import listeners.DefaultTrackClickListener;

import app.alerts.state.RalmeTixConfigs;

import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentManager;

import preconditions.StateChecks;

import components.ComponentHolder;

import app.ui.handlers.ActivityViewModelFactory;

/**
 * Implements GeneratedComponentManager so Hilt code can ask this fragment for its component
 * through generatedComponent.
 */
public final class ARalmeTixConfigSelectFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and returned by getContext from then on.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Result of GetContextFix.isDisabled for the context seen when the wrapper was built; when
     * true, getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to any thread that reads it.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs only on the first attach.
     */
    public boolean injected = false;
    /**
     * Creates the view model only on its first getValue, which happens in onCreateView.
     */
    public final LazyViewModelDelegate ralmeTixViewModel$delegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ConfigSelectInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // attaching to a different activity throws with the given message.
        StateChecks.require(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ConfigSelectInjector) generatedComponent()).getClass();
        }
    }

    public ARalmeTixConfigSelectFragment() {
        // The store, extras and factory producers below all share this one lazy owner, so the view
        // model is looked up in a single owner resolved on first use.
        LazyValue owner = FragmentHelpers.lazyOwner(new FragmentProducer(this, 8));
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(owner, 22);
        KotlinClass viewModelClass = ClassReflection.classOf(ARalmeTixViewModel.class);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(owner, 23);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 26);
        ralmeTixViewModel$delegate = new LazyViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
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

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        int i = 0;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        LinearBinding binding = (LinearBinding) BindingInflater.inflate(inflater, 2131558475, group, false);
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        LinearLayout buttonContainer = binding.buttonContainer;
        NullChecks.checkExpression(buttonContainer, "buttonContainer");
        // The value is read once here, so a later change to ralmeTix does not rebuild the buttons.
        ARalmeTixConfig config = RalmeTixConfigs.configOf((ARalmeTix) ((ARalmeTixViewModel) ralmeTixViewModel$delegate.getValue()).ralmeTix.getValue());
        int size = config.getTracks().size();
        // Button 0 is the default entry, buttons 1..size select a track
        if (size >= 0) {
            while (true) {
                // attachToParent is true, so each button is appended to buttonContainer in loop
                // order.
                SingleButtonBinding buttonBinding = (SingleButtonBinding) BindingInflater.inflate(inflater, 2131558610, buttonContainer, true);
                if (i == 0) {
                    int color = ContextColors.getColor(requireContext(), 2131099768);
                    int textColor = ContextColors.getColor(requireContext(), 2131100468);
                    buttonBinding.button.setText(2132017699);
                    Button button = buttonBinding.button;
                    button.setBackgroundColor(color);
                    button.setTextColor(textColor);
                    button.setOnClickListener(new DefaultTrackClickListener(this, 12));
                } else {
                    // Buttons are numbered one past the track list, so button i shows track i - 1.
                    String name = ((ARalmeTixConfigTrack) config.getTracks().get(i - 1)).getName();
                    // An empty track name falls back to a formatted string given the 1-based
                    // index; an unnamed third track (i = 3) is formatted with 3.
                    if (name.length() == 0) {
                        name = getString(2132017702, Integer.valueOf(i));
                        NullChecks.checkExpression(name, "getString(...)");
                    }
                    buttonBinding.button.setText(name);
                    // The listener gets the 1-based button index, not the index into the track
                    // list.
                    TrackNavigationClickListener listener = new TrackNavigationClickListener(this, i);
                    buttonBinding.button.setOnClickListener(listener);
                }
                // The exit test comes after the button is built, so the last track (i == size)
                // still gets one.
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        View root = binding.root;
        NullChecks.checkExpression(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new ComponentContextWrapper built from the inflater
        // and this fragment, so views inflated for this fragment see that wrapper as their
        // context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
