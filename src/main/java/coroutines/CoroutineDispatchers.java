package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under a made-up name. */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    /** Dispatchers.Default */
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
