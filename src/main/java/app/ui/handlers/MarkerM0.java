package app.ui.handlers;

/**
 * Injector interface of one activity, implemented by the activity component (AppComponent).
 * Declares no members, so implementing it adds nothing to a class.
 */
public interface MarkerM0 {
}
