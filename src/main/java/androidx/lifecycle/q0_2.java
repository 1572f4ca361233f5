package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModelProvider.Factory under its shrunk name. The library hands out its own factories, so
 * of() wraps one: each member hands on to it.
 */
public interface q0_2 extends ViewModelProvider.Factory {
    /** The factory under this name (itself when it already is one). */
    static q0_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof q0_2) {
            return (q0_2) factory;
        }
        return new q0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
