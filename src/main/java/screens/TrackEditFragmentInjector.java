package screens;

/** The fragment component's entry point for the track edit screen (Hilt's per-fragment injector); it has no members. */
public interface TrackEditFragmentInjector {
}
