package app.ui.handlers;

/**
 * Declares no members, so implementing it adds nothing to a class.
 */
public interface MarkerC2 {
}
