package app.ui.handlers;

/**
 * Injector interface of one fragment, implemented by the fragment component (ComponentBridge).
 * Declares no members, so implementing it adds nothing to a class. It is the injector the screen
 * asks for under handlers.WellSurveysEntryPoint.
 */
public interface SurveysBindingBase extends handlers.WellSurveysEntryPoint {
}
