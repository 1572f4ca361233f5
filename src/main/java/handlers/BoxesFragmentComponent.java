package handlers;

/** The fragment component's entry point for the boxes screen (Hilt's per-fragment injector); it has no members. */
public interface BoxesFragmentComponent {
}
