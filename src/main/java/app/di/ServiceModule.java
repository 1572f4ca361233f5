/*
 * Activity-retained component that sits between the singleton component and each activity
 * component. It holds a retained-lifecycle provider built from KeyedProvider id 0. It passes
 * itself, together with the singleton component, to every activity component builder it creates.
 * That is how AppComponent receives its modules argument.
 */
package app.di;

import app.components.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceModule implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent,
        ActivityRetainedComponent, ActivityRetainedComponentImpl {

    public final ServiceModule self = this;

    public final SingletonComponent component;

    public final z3.Provider helperProvider;

    public ServiceModule(final SingletonComponent component) {
        this.component = component;
        // KeyedProvider id 0 yields a new RetainedLifecycleImpl. The value returned by y3.a_2.a is
        // what getActivityRetainedLifecycle reads.
        this.helperProvider = y3.a_2.a(new KeyedProvider(0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each new builder gets this instance, so every activity component built from it refers to
        // this one retained component.
        return new ActivityComponentBuilderImpl(component, this);
    }

    /**
     * The one retained lifecycle of this component, from helperProvider.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because id 0 produces a RetainedLifecycleImpl, which implements
        // ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) helperProvider.get();
    }
}
