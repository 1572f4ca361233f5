/*
 * Coroutine body that, when the fragment's configVersion is 0, turns caching on in the cache
 * configuration view model and launches a WellsLoader in that view model's scope on its
 * dispatcher. invoke builds a fresh instance bound to the given continuation through a, then runs
 * j with Unit. Each invocation therefore works on its own instance and never reuses an earlier
 * continuation.
 */
package app.ui.handlers;

import app.alerts.handlers.WellsLoader;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CacheConfigurationCoroutine extends G3.i_2 implements Function2<Object, Object, Object> {
    public final ACacheConfigurationFragment fragment;

    public CacheConfigurationCoroutine(ACacheConfigurationFragment aCacheConfigurationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aCacheConfigurationFragment;
    }

    /** The shape the configuration observer starts it in: no continuation yet. */
    public CacheConfigurationCoroutine(ACacheConfigurationFragment aCacheConfigurationFragment) {
        this(aCacheConfigurationFragment, null);
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Only the fragment reference is carried over; the new instance gets the continuation
        // passed in.
        return new CacheConfigurationCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive as (scope, continuation), but a takes them in reverse order; j then
        // runs with Unit as its resumed value.
        return ((CacheConfigurationCoroutine) a((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.M(obj);
        // Only version 0 starts a load. Any other value leaves the view model untouched, and the
        // body just returns Unit.
        if (this.fragment.configVersion == 0) {
            ACacheConfigurationViewModel viewModel = this.fragment.getViewModel();
            // The enabled flag is set before the loader is launched.
            viewModel.cacheEnabledLive.setValue(Boolean.TRUE);
            Y3.x_2.n(androidx.lifecycle.i0_2.j(viewModel), viewModel.dispatcher, 0, new WellsLoader(viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
