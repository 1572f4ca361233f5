package handlers;

/** The fragment component's entry point for the toolface screen (Hilt's per-fragment injector); it has no members. */
public interface ToolfaceMarker {
}
