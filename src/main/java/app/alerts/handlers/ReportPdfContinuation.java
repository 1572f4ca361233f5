/*
 * Keeps the state of a suspended AIadcWellReportPdfViewModel.generatePdf call and, on resume,
 * re-enters that static method with the model and itself.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ReportPdfContinuation extends ContinuationImpl {

    public Object                          result;
    public int                             label;
    /**
     * state carries a shared reference from the callee across its suspension.
     */
    public Ref.ObjectRef state;

    public final AIadcWellReportPdfViewModel model;

    public ReportPdfContinuation(AIadcWellReportPdfViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit signals a resume, so generatePdf reuses this continuation instead of
        // wrapping a new one.
        label |= Integer.MIN_VALUE;
        AIadcWellReportPdfViewModel model = this.model;
        return AIadcWellReportPdfViewModel.generatePdf(model, 0, 0, null, null, this);
    }
}
