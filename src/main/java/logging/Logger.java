package logging;

import com.rollbar.android.Rollbar;

/** com.rollbar.android.Rollbar under a made-up name: isEnabled is isInit, getTree() stands for instance(). */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** Rollbar.isInit */
    public static boolean isEnabled() {
        return Rollbar.isInit();
    }

    /** Rollbar.instance */
    public static Logger getTree() {
        return INSTANCE;
    }

    /** Rollbar.instance().error(error, description) */
    public void error(String description, Throwable error) {
        Rollbar.instance().error(error, description);
    }
}
