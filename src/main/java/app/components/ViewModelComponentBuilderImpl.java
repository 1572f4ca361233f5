/*
 * Gathers the two per-view-model inputs Hilt passes, the SavedStateHandle and the
 * ViewModelLifecycle, alongside the singleton and activity-retained components given at
 * construction. build() hands all four to a new ViewModelComponentImpl. Both setters must be
 * called before build(), and each returns this so the calls can chain.
 */
package app.components;

import androidx.lifecycle.SavedStateHandle;

import app.di.ServiceModule;
import app.di.SingletonComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one view model component for each view model that HiltViewModelFactory creates, with the
 * SavedStateHandle and lifecycle of that view model.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

    public final SingletonComponent singletonComponent;

    public final ServiceModule activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    /** The same, from the components as the login screen names them. */
    public ViewModelComponentBuilderImpl(final app.di.SingletonComponentImpl singletonComponent, final app.di.ActivityRetainedComponentImpl activityRetainedComponent) {
        // Delegates to the constructor below after casting each component, so a component that is
        // not a SingletonComponent or ServiceModule fails here with ClassCastException and both
        // constructors fill the same four fields.
        this((SingletonComponent) singletonComponent, (ServiceModule) activityRetainedComponent);
    }

    public ViewModelComponentBuilderImpl(final SingletonComponent singletonComponent, final ServiceModule activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle savedStateHandle) {
        // Rejecting null at once with NullPointerException means build() can treat a non-null
        // field as a value that was really set.
        this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each check throws IllegalStateException if its setter was never called; the handle is
        // checked first, so when both are missing the error names SavedStateHandle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
}
