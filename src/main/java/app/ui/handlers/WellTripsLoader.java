/*
 * Coroutine body that refreshes a well's trips. It reads the trips view model and the
 * WellTripsFragmentArgs from the fragment, marks refreshState, then hands a WellTripsFetch for the
 * well id to Y3.x_2.n and attaches a completion handler. a rebinds the same fragment to a new
 * continuation, and e runs that copy through j.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.AWellTripsFragment;
import com.belvilin.rigvision.viewmodels.AWellTripsViewModel;

import app.alerts.handlers.ViewModelLambda;
import app.alerts.handlers.WellTripsFetch;

public final class WellTripsLoader extends G3.i_2 implements N3.p_2 {

    public final AWellTripsFragment fragment;

    public WellTripsLoader(AWellTripsFragment aWellTripsFragment, E3.d_2 continuation) {
        super(2, continuation);
        this.fragment = aWellTripsFragment;
    }

    @Override
    public final E3.d_2 a(E3.d_2 continuation, Object obj) {
        return new WellTripsLoader(this.fragment, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((WellTripsLoader) a((E3.d_2) obj2, (Y3.v_2) obj)).j(A3.q_2.a);
    }

    @Override
    public final Object j(Object obj) {
        a.a_2.M(obj);
        AWellTripsFragment aWellTripsFragment = this.fragment;
        AWellTripsViewModel tripsViewModel = (AWellTripsViewModel) aWellTripsFragment.tripsViewModel.getValue();
        WellTripsFragmentArgs wellTripsFragmentArgs = (WellTripsFragmentArgs) aWellTripsFragment.sharedViewModel.getValue();
        // refreshState is set to true before the fetch is handed off, and ViewModelLambda in mode
        // 0 is registered through invokeOnCompletion on the value that the hand-off call returns.
        tripsViewModel.refreshState.k(Boolean.TRUE);
        Y3.x_2.n(androidx.lifecycle.i0_2.j(tripsViewModel),  
 tripsViewModel.dispatcher, 0, new WellTripsFetch(tripsViewModel, wellTripsFragmentArgs.wellId, null), 2).invokeOnCompletion(new ViewModelLambda(tripsViewModel, 0));
        return A3.q_2.a;
    }
}
