package handlers;

/** The fragment component's entry point for ACompaniesFragment (Hilt's per-fragment injector); it has no members. */
public interface ACompaniesFragmentInjector {
}
