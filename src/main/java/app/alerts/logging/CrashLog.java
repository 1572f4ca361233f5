package app.alerts.logging;

import com.rollbar.android.Rollbar;

/** com.rollbar.android.Rollbar under a made-up name: isEnabled is isInit, getInstance() stands for instance(). */
public final class CrashLog {
    private static final CrashLog INSTANCE = new CrashLog();

    private CrashLog() {
    }

    /** Rollbar.isInit */
    public static boolean isEnabled() {
        return Rollbar.isInit();
    }

    /** Rollbar.instance */
    public static CrashLog getInstance() {
        return INSTANCE;
    }

    /** Rollbar.instance().log(error, description) */
    public void log(String description, Throwable error) {
        Rollbar.instance().log(error, description);
    }
}
