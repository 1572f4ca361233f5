/*
 * Holds the resume point of AAlertsViewModel.wellIdsByAlert: when resumed, it stores the incoming
 * value and calls that method again, passing itself.
 */
package app.alerts.handlers;

import E3.Continuation;
import G3.ContinuationImpl;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsGContinuation extends ContinuationImpl {
    public AAlertsViewModel capturedViewModel;
    public Object result;
    public int state;
    public final AAlertsViewModel viewModel;
    public AlertsGContinuation(AAlertsViewModel aAlertsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = aAlertsViewModel;
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so the OR marks state and leaves its lower
        // bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return AAlertsViewModel.wellIdsByAlert(this.viewModel, this);
    }
}
