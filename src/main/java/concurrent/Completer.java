package concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * The settable future a job's completion resolves (androidx.concurrent.futures.ResolvableFuture,
 * which is not on the class path) under a made-up name, on java.util.concurrent's
 * CompletableFuture: setException is completeExceptionally.
 */
public class Completer<V> extends CompletableFuture<V> {
    /** setException */
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
