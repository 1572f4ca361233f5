/*
 * Static forwarders to the Rollbar notifier's ObjectsUtils: a closes the given Closeable through
 * it, and b returns the object after the library's null check with the given message.
 */
package x2;

import java.io.Closeable;

import com.rollbar.notifier.util.ObjectsUtils;

/** com.rollbar.notifier.util.ObjectsUtils under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    /** close */
    public static void a(Closeable closeable) {
        ObjectsUtils.close(closeable);
    }

    /** requireNonNull */
    public static <T> T b(T object, String errorMessage) {
        return ObjectsUtils.requireNonNull(object, errorMessage);
    }
}
