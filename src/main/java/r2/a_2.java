package r2;

import java.util.List;

import com.rollbar.notifier.config.Config;
import com.rollbar.notifier.sender.Sender;

/** com.rollbar.notifier.config.Config under its shrunk name: the built config and the values the app reads. */
public final class a_2 {
    public final Config config;
    /** sender() */
    public final Sender p;
    /** appPackages() */
    public final List<String> s;
    /** handleUncaughtErrors() */
    public final boolean t;

    public a_2(Config config) {
        this.config = config;
        this.p = config.sender();
        this.s = config.appPackages();
        this.t = config.handleUncaughtErrors();
    }
}
