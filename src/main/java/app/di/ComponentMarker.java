package app.di;

/**
 * Injector interface of the application, implemented by the singleton component
 * (SingletonComponent). Declares no members, so implementing it adds nothing to a class.
 */
public interface ComponentMarker {
}
