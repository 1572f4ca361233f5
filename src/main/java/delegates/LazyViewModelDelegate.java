/*
 * Places viewmodel.LazyViewModelDelegate in the delegates package; all of its behaviour comes from
 * that parent.
 */
package delegates;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx.lifecycle.ViewModelLazy under a made-up name: see viewmodel.LazyViewModelDelegate. */
public class LazyViewModelDelegate<VM extends ViewModel> extends viewmodel.LazyViewModelDelegate<VM> {
    /**
     * The class and the store, factory and extras producers go to the parent constructor unchanged
     * and in that order.
     */
    public LazyViewModelDelegate(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer, Function0<? extends CreationExtras> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
