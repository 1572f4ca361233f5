package app.di;

/** The singleton component under the name the login screen uses; SingletonComponent is the one the app builds. */
public interface SingletonComponentImpl {
}
