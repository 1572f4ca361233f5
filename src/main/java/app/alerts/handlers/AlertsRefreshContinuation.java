/*
 * Carries the resumed result and label for AAlertsViewModel.checkedWellIds. j stores the result,
 * sets the sign bit of label, turning 0 into Integer.MIN_VALUE, and calls checkedWellIds again
 * with 0 and this object.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsRefreshContinuation extends G3.c_2 {
    public AAlertsViewModel L$0;
    public int I$0;
    public Object result;
    public int label;
    public final AAlertsViewModel model;

    public AlertsRefreshContinuation(AAlertsViewModel aAlertsViewModel, E3.d_2 continuation) {
        super(continuation);
        this.model = aAlertsViewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // mark the continuation as resumed
        this.label |= 0x80000000;
        return AAlertsViewModel.checkedWellIds(this.model, 0, this);
    }
}
