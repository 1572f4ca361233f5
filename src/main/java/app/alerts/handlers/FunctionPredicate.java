package app.alerts.handlers;

import java.util.function.Predicate;

/* Adapts a one-argument function returning Boolean to a Predicate. */
public final class FunctionPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionPredicate(AlertIdMatcher alertIdMatcher) {
        this.function = alertIdMatcher;
    }

    @Override
    public final boolean test(Object obj) {
        // The function's result is unboxed. A null result throws NullPointerException.
        kotlin.jvm.functions.Function1 function = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
