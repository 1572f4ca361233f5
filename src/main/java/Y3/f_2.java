package Y3;

import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines.CancellableContinuation under its shrunk name: g is resumeWith (resume). */
public interface f_2<T> extends CancellableContinuation<T> {
    /** resumeWith (resume: the value is the result) */
    default void g(Object result) {
        resumeWith(result);
    }
}
