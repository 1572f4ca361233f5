/*
 * Carries the resumed result and label for the static AAlertsViewModel.scope. Each call to j
 * stores the value, sets bit 31 of label, and calls scope again with the view model and this
 * object.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsSuspendContinuation extends G3.c_2 {
    public AAlertsViewModel L$0;
    public Object result;
    public int label;
    public final AAlertsViewModel this$0;

    public AlertsSuspendContinuation(AAlertsViewModel aAlertsViewModel, E3.d_2 continuation) {
        super(continuation);
        this.this$0 = aAlertsViewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // mark the continuation as resumed
        this.label |= 0x80000000;
        return AAlertsViewModel.scope(this.this$0, this);
    }
}
