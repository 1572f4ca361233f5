package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines Dispatchers under a made-up name. */
public final class CoroutineDispatchers {
    /** Dispatchers.IO, as DispatcherProvider.background */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    /** Dispatchers.Default */
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private CoroutineDispatchers() {
    }
}
