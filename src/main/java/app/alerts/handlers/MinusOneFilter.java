/*
 * Accepts only a boxed Long equal to -1; null gives false, and any other boxed type throws on the
 * cast.
 */
package app.alerts.handlers;

import java.util.function.Predicate;

public final class MinusOneFilter implements Predicate {
    // true for the -1 placeholder value
    @Override
    public final boolean test(Object p1) {
        return ((p1 != null) && ((long) p1 == -1L));
    }
}
