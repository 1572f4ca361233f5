package G3;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name. The app's coroutine bodies
 * implement the shrunk twins: a is create (arguments swapped), j is invokeSuspend.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public Continuation a(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    /** invokeSuspend */
    public abstract Object j(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }
}
