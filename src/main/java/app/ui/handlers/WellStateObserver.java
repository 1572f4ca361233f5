/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package app.ui.handlers;

public interface WellStateObserver {
}
