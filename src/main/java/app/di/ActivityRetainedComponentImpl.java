package app.di;

/** The activity-retained component under the name the login screen uses; ServiceModule is the one the app builds. */
public interface ActivityRetainedComponentImpl {
}
