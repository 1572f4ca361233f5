/*
 * Base for coroutine steps whose body is written as j, which the library reaches through
 * invokeSuspend.
 */
package G3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: j = invokeSuspend. */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    /**
     * Final, so subclasses supply only j; a COROUTINE_SUSPENDED result from j means the step
     * suspended.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
