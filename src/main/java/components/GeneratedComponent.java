package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under a made-up name (generatedComponent). */
public interface GeneratedComponent extends GeneratedComponentManager<Object> {
}
