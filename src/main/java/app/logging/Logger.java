package app.logging;

import com.rollbar.android.Rollbar;

/** com.rollbar.android.Rollbar under a made-up name: isLoggable is isInit, get() stands for instance(). */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** Rollbar.isInit */
    public static boolean isLoggable() {
        return Rollbar.isInit();
    }

    /** Rollbar.instance */
    public static Logger get() {
        return INSTANCE;
    }

    /** Rollbar.instance().log(error, message), or log(message) when there is no error */
    public void log(String message, Throwable error) {
        if (error == null) {
            Rollbar.instance().log(message);
        } else {
            Rollbar.instance().log(error, message);
        }
    }
}
