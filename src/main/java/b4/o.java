package b4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.ReadonlyStateFlow (internal to the library, what asStateFlow makes)
 * under its shrunk name: the read-only view of the state flow a, to which each member hands on.
 */
public class o<T> implements v_2<T> {
    public final StateFlow<T> a;

    public o(StateFlow<T> flow) {
        this.a = flow;
    }

    @Override
    public T getValue() {
        return a.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return a.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<?> continuation) {
        return a.collect(collector, continuation);
    }
}
