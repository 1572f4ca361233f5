/*
 * Holds the resume point of AWellTripDetailsViewModel.loadTripDetails: when resumed, it stores the
 * incoming value, sets the top bit of state and calls loadTripDetails again, passing itself.
 */
package app.alerts.handlers;

import E3.Continuation;
import G3.ContinuationImpl;
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;

public final class WellTripDetailsFContinuation extends ContinuationImpl {
    public AWellTripDetailsViewModel capturedViewModel;
    public Object result;
    public int state;
    public final AWellTripDetailsViewModel viewModel;
    public WellTripDetailsFContinuation(AWellTripDetailsViewModel aWellTripDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = aWellTripDetailsViewModel;
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Both int arguments are passed as 0 on every resumption.
        return AWellTripDetailsViewModel.loadTripDetails(this.viewModel, 0, 0, this);
    }
}
