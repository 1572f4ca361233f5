package continuations;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under a made-up name. The app's coroutine bodies
 * (suspendable.SuspendLambda) are of this type; a continuation the library hands over is seen
 * through {@link #of}.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {

    /** The continuation itself when it already is one of these, else a view handing on to it. */
    @SuppressWarnings("unchecked")
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation<T>) continuation;
        }
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
