/*
 * Holds the resume point of AAlertsViewModel.wellLabelsById, with room for a saved view model and
 * item list. When resumed, it stores the incoming value and calls that method again, passing
 * itself.
 */
package app.alerts.handlers;

import E3.Continuation;
import G3.ContinuationImpl;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

public final class AlertsHContinuation extends ContinuationImpl {
    public AAlertsViewModel capturedViewModel;
    public ArrayList items;
    public Object result;
    public int state;
    public final AAlertsViewModel viewModel;
    public AlertsHContinuation(AAlertsViewModel aAlertsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = aAlertsViewModel;
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Here the continuation is the first argument, and null is the third.
        return AAlertsViewModel.wellLabelsById(this, this.viewModel, null);
    }
}
