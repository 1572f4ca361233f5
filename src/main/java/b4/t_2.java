/*
 * Creates a MutableStateFlow holding the given initial value by passing it to StateFlowKt; nothing
 * else happens here.
 */
package b4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow.StateFlowKt under its shrunk name. */
public final class t_2 {
    private t_2() {
    }

    /** MutableStateFlow */
    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
