package app.di;

import java.util.Set;

/**
 * The activity component under the name the login screen reads it by; AppComponent is the one the
 * app builds. It sits under the activity-retained and singleton components and names the view
 * models it can build.
 */
public abstract class ActivityComponentImpl {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    protected ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public abstract Set<String> getViewModelKeys();
}
