/*
 * Declares no members, so implementing it adds only a type.
 */
package app.ui.handlers;

public interface MarkerInterfaceR1 {
}
