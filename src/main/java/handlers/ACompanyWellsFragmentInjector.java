package handlers;

/** The fragment component's entry point for ACompanyWellsFragment (Hilt's per-fragment injector); it has no members. */
public interface ACompanyWellsFragmentInjector {
}
