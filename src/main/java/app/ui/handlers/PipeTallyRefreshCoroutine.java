/*
 * Coroutine body that restarts a pipe tally load for the fragment. It clears the fragment's ready
 * flag before loading, so that PipeTallyResultHandler's wells case can recalculate the tally again
 * when the next non-empty wells list arrives.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.APipeTallyFragment;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PipeTallyRefreshCoroutine extends G3.i_2 implements Function2<Object, Object, Object> {
    public final APipeTallyFragment fragment;

    public PipeTallyRefreshCoroutine(APipeTallyFragment aPipeTallyFragment, E3.d_2 continuation) {
        super(2, continuation);
        this.fragment = aPipeTallyFragment;
    }

    @Override
    public final E3.d_2 a(E3.d_2 continuation, Object obj) {
        return new PipeTallyRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates that fresh instance, runs j with Unit straight away and returns Unit.
        CoroutineScope scope = (CoroutineScope) obj;
        PipeTallyRefreshCoroutine pipeTallyRefreshCoroutine = (PipeTallyRefreshCoroutine) a((E3.d_2) obj2, scope);
        Unit unit = Unit.INSTANCE;
        pipeTallyRefreshCoroutine.j(unit);
        return unit;
    }

    // Clears the ready flag and reloads the tally for the well of the fragment's arguments.
    @Override
    public final Object j(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.M(obj);
        APipeTallyFragment aPipeTallyFragment = this.fragment;
        aPipeTallyFragment.ready = false;
        // The well id comes from the PipeTallyFragmentArgs held in filterViewModelLazy; the cast
        // throws if that lazy yields anything else.
        aPipeTallyFragment.getPipeTallyViewModel().loadTally(((PipeTallyFragmentArgs) aPipeTallyFragment.filterViewModelLazy.getValue()).wellId);
        return Unit.INSTANCE;
    }
}
