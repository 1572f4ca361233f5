package screens;

/** The fragment component's entry point for the well info screen (Hilt's per-fragment injector); it has no members. */
public interface HiltComponentCompanion {
}
