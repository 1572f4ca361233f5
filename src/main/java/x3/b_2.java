package x3;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under its shrunk name: d() is generatedComponent(). */
public interface b_2 extends GeneratedComponentManager<Object> {
    /** generatedComponent */
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
