package app.di;

import app.components.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import di.scoping.ScopedProvider;

import javax.inject.Provider;

public final class ServiceModule implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent,
        ActivityRetainedComponent {

    public final ServiceModule self = this;

    public final SingletonComponent component;

    public final Provider helperProvider;

    public ServiceModule(final SingletonComponent component) {
        this.component = component;
        // Built once per module from KeyedProvider id 0.
        this.helperProvider = ScopedProvider.wrap(new KeyedProvider(0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(component, this);
    }

    /**
     * The one retained lifecycle of this component, from helperProvider.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) helperProvider.get();
    }
}
