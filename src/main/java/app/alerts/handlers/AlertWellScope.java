/*
 * Each of the six fields is the alerts.Cardinality constant with the same name, so a value read
 * here is the enum's own instance and compares equal to it with ==.
 */
package app.alerts.handlers;

import alerts.Cardinality;

/** alerts.Cardinality under the name the alerts screen's handlers use: its constants. */
public final class AlertWellScope {
    public static final Cardinality ONE_WELL = Cardinality.ONE_WELL;
    public static final Cardinality MORE_THAN_ONE_WELL = Cardinality.MORE_THAN_ONE_WELL;
    public static final Cardinality ALL_WELLS = Cardinality.ALL_WELLS;
    public static final Cardinality ALL_WELLS_EXCEPT = Cardinality.ALL_WELLS_EXCEPT;
    public static final Cardinality NEW_WELL_ALL = Cardinality.NEW_WELL_ALL;
    public static final Cardinality UNDETERMINED = Cardinality.UNDETERMINED;

    /**
     * Private, so the class is never instantiated and only carries constants.
     */
    private AlertWellScope() {
    }
}
