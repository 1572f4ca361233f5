/*
 * Lets an AlertIdMatcher, held as an N3.l_2, be used wherever a java.util.function.Predicate is
 * expected.
 */
package app.alerts.handlers;

import java.util.function.Predicate;

/* Adapts a one-argument function returning Boolean to a Predicate. */
public final class FunctionPredicate implements Predicate {
    public final N3.l_2 function;

    public FunctionPredicate(AlertIdMatcher alertIdMatcher) {
        this.function = alertIdMatcher;
    }

    @Override
    public final boolean test(Object obj) {
        N3.l_2 function = this.function;
        O3.i_2.g(function, "$tmp0");
        // Unboxing throws NullPointerException if f returns null, and the cast throws
        // ClassCastException for a non-Boolean result.
        return ((Boolean) function.f(obj)).booleanValue();
    }
}
