/*
 * Keeps the state of a suspended AIadcWellReportPdfViewModel.checkStatus call and, on resume,
 * re-enters that static method with the model and itself.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportPdfStatusContinuation extends ContinuationImpl {

    /**
     * report and title hold the callee's locals while it is suspended.
     */
    public AIadcWellReportPdfViewModel report;
    public String                              title;
    public Object                              result;
    public int                                 label;

    public final AIadcWellReportPdfViewModel model;

    public ReportPdfStatusContinuation(AIadcWellReportPdfViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resume, so checkStatus reuses this object instead of
        // creating a new continuation.
        label |= Integer.MIN_VALUE;
        AIadcWellReportPdfViewModel model = this.model;
        return AIadcWellReportPdfViewModel.checkStatus(model, null, this);
    }
}
