package logging;

import com.rollbar.android.Rollbar;

import java.util.Map;

/** com.rollbar.android.Rollbar under a made-up name: isEnabled is isInit, get() stands for instance(). */
public final class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    /** Rollbar.isInit */
    public static boolean isEnabled() {
        return Rollbar.isInit();
    }

    /** Rollbar.instance */
    public static AppLog get() {
        return INSTANCE;
    }

    /** Rollbar.instance().log(message, custom) */
    public void log(String message, Map<String, Object> custom) {
        Rollbar.instance().log(message, custom);
    }
}
