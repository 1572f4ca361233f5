package handlers;

/** The fragment component's entry point for the cache configuration screen (Hilt's per-fragment injector); it has no members. */
public interface CacheConfigurationComponent {
}
