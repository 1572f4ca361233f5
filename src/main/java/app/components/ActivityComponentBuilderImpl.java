/*
 * Takes the activity Hilt hands over and checks that it was set, then builds an AppComponent from
 * the singleton and activity-retained components given at construction. The activity only gates
 * build() and is not passed on. Call activity() before build().
 */
package app.components;

import android.app.Activity;

import app.di.AppComponent;
import app.di.ServiceModule;
import app.di.SingletonComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds an activity component (AppComponent) under an activity-retained component. The activity is
 * required as Hilt's builder contract asks; no binding of the component reads it.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

    public final SingletonComponent singletonComponent;

    public final ServiceModule activityRetainedComponent;

    public Activity activity;

    public ActivityComponentBuilderImpl(final SingletonComponent singletonComponent, final ServiceModule activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(final Activity activity) {
        // checkNotNull throws NullPointerException on null, so a null activity fails here and not
        // later in build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new AppComponent(singletonComponent, activityRetainedComponent);
    }
}
