package b4;

import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines.flow.StateFlow under its shrunk name. */
public interface v_2<T> extends StateFlow<T> {
}
