/*
 * Deferred action that opens the well screen for an alert. With kind 1 and a non-null alert value,
 * invoke() builds LoadWellDirections from an empty string, the value and the timestamp, then
 * passes it to the NavController.
 */
package app.ui.handlers;

public final class AlertInvokeLambda
extends O3.j_2
implements N3.a_2 {
    public final int kind;
    public final Integer alertValue;
    public final String alertTimeStamp;
    public final androidx.navigation.NavController onAlert;
    
    @Override
    public final Object invoke() {
        // Only kind 1 navigates. For any other kind, or a null value, invoke() returns without
        // side effects.
        if (this.kind == 1) {
            Integer n = this.alertValue;
            if (n != null) {
                int intValue = n;
                String alertTimeStamp = this.alertTimeStamp;
                O3.i_2.g(alertTimeStamp, "alertTimeStamp");
                LoadWellDirections loadWellDirections = new LoadWellDirections("", intValue, alertTimeStamp);
                this.onAlert.navigate(loadWellDirections);
            }
        }
        return A3.q_2.a;
    }
    
    public AlertInvokeLambda(int kind, Integer alertValue, String alertTimeStamp, androidx.navigation.NavController onAlert) {
        super(0);
        this.kind = kind;
        this.alertValue = alertValue;
        this.alertTimeStamp = alertTimeStamp;
        this.onAlert = onAlert;
    }
    
}
