package b4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under its shrunk name: b(continuation, value) is emit. */
public interface g_2 extends FlowCollector<Object> {
    Object b(E3.d_2 continuation, Object value);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(E3.d_2.of(continuation), value);
    }
}
