/*
 * Maps an included or excluded well to its name, giving an empty string when the name is null.
 */
package app.alerts.handlers;

import N3.Function1;
import O3.Lambda;
import com.belvilin.rigvision.data.AWellAlertIncludedOrExcludedWell;

public final class WellNameSelector extends Lambda implements Function1 {
    /**
     * Shared instance created with arity 1.
     */
    public static final WellNameSelector INSTANCE = new WellNameSelector(1);
    public WellNameSelector(int arity) {
        super(arity);
    }
    @Override 
    public final Object invoke(Object obj) {
        String name = ((AWellAlertIncludedOrExcludedWell) obj).getName();
        return name == null ? "" : name;
    }
}
