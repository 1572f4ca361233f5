/*
 * Keeps the state of a suspended AIadcWellsViewModel.loadWells call and, on resume, re-enters that
 * static method with the model, 0 and itself.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WellsLoadContinuation extends ContinuationImpl {

    public Object                  result;
    public int                     label;
    public AIadcWellsViewModel wells;

    public final AIadcWellsViewModel model;

    public WellsLoadContinuation(AIadcWellsViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so loadWells reuses this continuation.
        label |= Integer.MIN_VALUE;
        return AIadcWellsViewModel.loadWells(model, 0,this);
    }
}
