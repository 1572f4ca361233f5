/*
 * Memberless interface; implementing it adds only this type to a class.
 */
package app.ui.handlers;

public interface MarkerInterfaceB {}
