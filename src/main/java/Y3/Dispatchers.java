package Y3;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers under its shrunk package: a = Default, b = IO. */
public class Dispatchers {
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    protected Dispatchers() {
    }
}
