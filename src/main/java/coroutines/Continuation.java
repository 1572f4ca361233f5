package coroutines;

/** kotlin.coroutines.Continuation under a made-up name, with resume (ContinuationKt) as a member. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    /** resume */
    default void resume(T value) {
        resumeWith(value);
    }
}
