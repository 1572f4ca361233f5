package app.ui.handlers;

import com.belvilin.rigvision.ui.AWellTripsFragment;
import com.belvilin.rigvision.viewmodels.AWellTripsViewModel;

import app.alerts.handlers.ViewModelLambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Marks the trips view model as refreshing, then starts a fetch for the well id held by the shared
 * view model.
 */
public final class WellTripsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AWellTripsFragment fragment;

    public WellTripsLoader(AWellTripsFragment aWellTripsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aWellTripsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WellTripsLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WellTripsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AWellTripsFragment aWellTripsFragment = this.fragment;
        AWellTripsViewModel tripsViewModel = (AWellTripsViewModel) aWellTripsFragment.tripsViewModel.getValue();
        // The shared view model's value is read as WellTripsFragmentArgs, and its wellId keys the
        // fetch.
        WellTripsFragmentArgs wellTripsFragmentArgs = (WellTripsFragmentArgs) aWellTripsFragment.sharedViewModel.getValue();
        // This is set before the launch, so observers see the refresh before any fetch result
        // arrives.
        tripsViewModel.refreshState.postValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(tripsViewModel),  
 tripsViewModel.dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> app.alerts.handlers.WellTripsFetchKt.run(tripsViewModel, wellTripsFragmentArgs.wellId, cont)).invokeOnCompletion(new ViewModelLambda(tripsViewModel, 0));
        return Unit.INSTANCE;
    }
}
