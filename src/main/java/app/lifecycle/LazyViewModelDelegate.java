/*
 * Supplies a view model lazily through Kotlin's Lazy by passing both calls to a ViewModelLazy
 * built from the class and three producer functions.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx.lifecycle.ViewModelLazy under a made-up name (the library class is final). */
public final class LazyViewModelDelegate<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    public LazyViewModelDelegate(KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // Nothing is produced here; the producers run when getValue is first called.
        this.lazy = new ViewModelLazy<VM>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        // The first call creates the view model, and later calls return it again.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
