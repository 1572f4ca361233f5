package app.logging;

import com.google.android.datatransport.runtime.logging.Logging;

/** datatransport's Logging under a made-up name (the library class is final): warn is Logging.w. */
public class ComparableUtil {
    protected ComparableUtil() {
    }

    /** Logging.w(tag, message, arg): a warning under "TRuntime." + tag, the message formatted with arg. */
    public static void warn(String tag, String message, Object arg) {
        Logging.w(tag, message, arg);
    }
}
