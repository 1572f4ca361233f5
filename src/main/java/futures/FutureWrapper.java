package futures;

import concurrent.Completer;

/**
 * The ListenableFuture a job completes (as androidx's JobListenableFuture) under a made-up name:
 * future is the settable future the job's completion handler resolves.
 */
public class FutureWrapper<V> {
    public final Completer<V> future;

    public FutureWrapper(Completer<V> future) {
        this.future = future;
    }
}
