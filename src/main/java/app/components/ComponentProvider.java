package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under a made-up name. */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
