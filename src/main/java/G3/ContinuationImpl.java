/*
 * Lets the app's coroutine steps extend the stdlib ContinuationImpl under this name.
 */
package G3;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under a made-up name. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        // Completion is the continuation resumed once this step ends.
        super(completion);
    }
}
