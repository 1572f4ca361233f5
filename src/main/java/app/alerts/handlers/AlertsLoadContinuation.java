/*
 * Holds the resumed value and label for a suspended AAlertsViewModel.load call. j stores the
 * value, sets bit 31 of label and calls load(0, false) again with this object.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsLoadContinuation extends G3.c_2 {
    public Object result;
    public int label;
    public final AAlertsViewModel model;

    public AlertsLoadContinuation(AAlertsViewModel aAlertsViewModel, E3.d_2 continuation) {
        super(continuation);
        this.model = aAlertsViewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // mark the continuation as resumed
        this.label |= 0x80000000;
        return this.model.load(0, false, this);
    }
}
