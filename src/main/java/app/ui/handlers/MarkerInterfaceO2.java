/*
 * Empty interface: implementing it adds a type to a class but no methods.
 */
package app.ui.handlers;

public interface MarkerInterfaceO2 {
}
