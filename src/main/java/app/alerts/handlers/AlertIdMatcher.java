/*
 * Tests one alerts-list item against a fixed alert id and returns the result as a Boolean.
 */
package app.alerts.handlers;

import N3.Function1;
import O3.Lambda;
import com.belvilin.rigvision.data.AAlertsListItem;

public final class AlertIdMatcher extends Lambda implements Function1 {
    public final int targetAlertId;
    public AlertIdMatcher(int targetAlertId) {
        super(1);
        this.targetAlertId = targetAlertId;
    }
    @Override 
    public final Object invoke(Object obj) {
        Integer alertId = ((AAlertsListItem) obj).getAlertId();
        // A null alert id yields false instead of failing when it is unboxed for the comparison.
        return alertId != null && alertId == this.targetAlertId;
    }
}
