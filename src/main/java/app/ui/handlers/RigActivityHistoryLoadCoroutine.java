/*
 * Runs as a coroutine body tied to a rig activity history fragment; a and e build a fresh instance
 * and run its j directly. j reads the fragment's arguments through stateViewModelDelegate, posts
 * true to the view model's loadingLive, and hands a RigActivityHistoryLoader for the arguments'
 * well id to Y3.x_2.n with the view model's scope and dispatcher. j has no suspension point and
 * returns A3.q_2.a as soon as that call returns.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.ARigActivityHistoryFragment;
import com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel;

import app.alerts.handlers.RigActivityHistoryLoader;

public final class RigActivityHistoryLoadCoroutine extends G3.i_2 implements N3.p_2 {
    public final ARigActivityHistoryFragment fragment;

    public RigActivityHistoryLoadCoroutine(ARigActivityHistoryFragment aRigActivityHistoryFragment, E3.d_2 continuation) {
        super(2, continuation);
        this.fragment = aRigActivityHistoryFragment;
    }

    @Override
    public final E3.d_2 a(E3.d_2 completion, Object obj) {
        return new RigActivityHistoryLoadCoroutine(this.fragment, completion);
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        Y3.v_2 scope = (Y3.v_2) obj;
        return ((RigActivityHistoryLoadCoroutine) a((E3.d_2) continuation, scope)).j(A3.q_2.a);
    }

    @Override
    public final Object j(Object obj) {
        Object coroutineSingletons = F3.a_2.COROUTINE_SUSPENDED;
        a.a_2.M(obj);
        ARigActivityHistoryFragment aRigActivityHistoryFragment = this.fragment;
        ARigActivityHistoryViewModel historyViewModel = aRigActivityHistoryFragment.getHistoryViewModel();
        // The delegate's value must be a RigActivityHistoryFragmentArgs, or this cast throws
        // ClassCastException.
        RigActivityHistoryFragmentArgs args = (RigActivityHistoryFragmentArgs) aRigActivityHistoryFragment.stateViewModelDelegate.getValue();
        // postValue may be called from any thread, and the loading flag is posted before the
        // loader is created.
        historyViewModel.loadingLive.postValue(Boolean.TRUE);
        // start the history load in the view model's scope
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.i0_2.j(historyViewModel);
        RigActivityHistoryLoader loader = new RigActivityHistoryLoader(historyViewModel, args.wellId, null);
        Y3.x_2.n(scope, historyViewModel.dispatcher, 0, loader, 2);
        return A3.q_2.a;
    }
}
