package r2;

import com.rollbar.notifier.config.ConfigBuilder;
import com.rollbar.notifier.sender.Sender;

/**
 * com.rollbar.notifier.config.ConfigBuilder under its shrunk name (withAccessToken is the
 * constructor). The app sets the fields under their shrunk names; a() hands them to the library's
 * fields and builds.
 */
public class b_2 extends ConfigBuilder {
    /** environment */
    public String c;
    /** platform */
    public String e;
    /** framework */
    public String g;
    /** client */
    public o2.b_2 l;
    /** notifier */
    public o2.c_2 n;
    /** sender */
    public Sender p;
    /** handleUncaughtErrors */
    public boolean t;

    public b_2(String accessToken) {
        super(accessToken);
        this.t = handleUncaughtErrors;
    }

    /** build */
    public a_2 a() {
        environment = c;
        platform = e;
        framework = g;
        client = l;
        notifier = n;
        sender = p;
        handleUncaughtErrors = t;
        return new a_2(build());
    }
}
