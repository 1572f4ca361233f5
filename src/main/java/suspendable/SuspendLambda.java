package suspendable;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name. The app's coroutine bodies
 * implement create with its arguments swapped (completion first) and against the made-up
 * continuation (continuations.Continuation), which the library's continuation reaches through
 * continuations.Continuation.of.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuations.Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract continuations.Continuation create(continuations.Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(continuations.Continuation.of(completion), value);
    }
}
