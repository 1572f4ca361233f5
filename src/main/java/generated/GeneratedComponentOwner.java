package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under a made-up name. */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
