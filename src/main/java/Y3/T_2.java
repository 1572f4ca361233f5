package Y3;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines.Job under its shrunk name: e is cancel(cause). */
public interface T_2 extends kotlinx.coroutines.Job {
    /** cancel(cause) */
    default void e(CancellationException cause) {
        cancel(cause);
    }
}
