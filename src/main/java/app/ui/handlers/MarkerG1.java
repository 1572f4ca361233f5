package app.ui.handlers;

/**
 * Injector interface of one fragment, implemented by the fragment component (ComponentBridge).
 * Declares no members, so implementing it adds nothing to a class.
 */
public interface MarkerG1 {
}
