/*
 * An empty interface with no methods, usable only as a type.
 */
package app.ui.handlers;

public interface MarkerInterfaceS0 {
}
