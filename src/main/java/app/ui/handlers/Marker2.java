/*
 * Declares an empty interface with no members or behavior.
 */
package app.ui.handlers;

public interface Marker2 {}
