package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under a made-up name (generatedComponent). */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
