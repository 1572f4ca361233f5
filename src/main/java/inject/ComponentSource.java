package inject;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under a made-up name. */
public interface ComponentSource extends GeneratedComponentManager<Object> {
}
