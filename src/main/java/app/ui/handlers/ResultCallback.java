/*
 * Empty interface that declares no members or methods.
 */
package app.ui.handlers;

public interface ResultCallback {}
