/*
 * Collects a flow of numbers without using them; a value that is not a Number fails the cast. It
 * is stateless, so one shared INSTANCE suffices.
 */
package app.ralmetix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoreValueCallback implements FlowCollector {
    public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        return A3.q_2.a;
    }
}
