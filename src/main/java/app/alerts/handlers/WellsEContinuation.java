/*
 * Holds the resume point of AWellsViewModel.loadWells: when resumed, it stores the incoming value,
 * sets the top bit of state and calls loadWells again on the saved view model, passing itself.
 */
package app.alerts.handlers;

import kotlin.coroutines.Continuation;
import G3.ContinuationImpl;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

public final class WellsEContinuation extends ContinuationImpl {
    public AWellsViewModel capturedViewModel;
    public Object result;
    public int state;
    public final AWellsViewModel viewModel;
    public WellsEContinuation(AWellsViewModel aWellsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = aWellsViewModel;
    }
    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.loadWells(this);
    }
}
