package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModelProvider.Factory under its shrunk name. The library hands out its own factories, so of
 * makes one under this name that hands each call on to the given factory.
 */
public interface q0_2 extends ViewModelProvider.Factory {
    /** The factory under this name, handing each call on to factory. */
    static q0_2 of(final ViewModelProvider.Factory factory) {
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
