package G3;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name. The app's coroutine bodies
 * implement the shrunk twins: a is create (arguments swapped), j is invokeSuspend. Bodies written
 * against the shrunk continuation (E3.d_2) override the second form of a; the library's
 * continuation reaches it through E3.d_2.of.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements E3.d_2<Object> {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public Continuation a(Continuation completion, Object value) {
        return a(E3.d_2.of(completion), value);
    }

    /** create(value, completion), for bodies written against the shrunk continuation */
    public E3.d_2 a(E3.d_2 completion, Object value) {
        return (E3.d_2) super.create(value, completion);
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
