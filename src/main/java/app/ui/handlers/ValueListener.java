package app.ui.handlers;

/**
 * Declares no members: one of the empty entry-point interfaces the fragment and activity
 * components implement (the first commit names it but does not define it).
 */
public interface ValueListener {
}
