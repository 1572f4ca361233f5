package scopes;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The view model's coroutine scope (lifecycle's CloseableCoroutineScope, internal there) under a
 * made-up name: the scope of the view model's context, which close() cancels as the library's does.
 * It is also the scope under its shrunk name (l0.a_2).
 */
public final class ViewModelCoroutineScope implements l0.a_2, CoroutineScope, Closeable {
    private final CoroutineContext coroutineContext;

    public ViewModelCoroutineScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        JobKt.cancel(coroutineContext, null);
    }
}
