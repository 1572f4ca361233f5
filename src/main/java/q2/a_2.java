package q2;

import com.rollbar.notifier.config.ConfigProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** com.rollbar.notifier.Rollbar under its shrunk name, with the members the app calls. */
public class a_2 extends com.rollbar.notifier.Rollbar {
    /** LOGGER */
    public static final Log h = new Log(LoggerFactory.getLogger(com.rollbar.notifier.Rollbar.class));

    /**
     * Rollbar(Config, BodyFactory): the public constructor builds the same default body factory,
     * so the one given is not needed.
     */
    public a_2(r2.a_2 config, x2.a_2 bodyFactory) {
        super(config.config);
    }

    /** configure(ConfigProvider) */
    public void b(ConfigProvider provider) {
        configure(provider);
    }

    /** configure(ConfigProvider), under the name the login observer calls */
    public void post(ConfigProvider provider) {
        configure(provider);
    }

    /** org.slf4j.Logger under its shrunk name. */
    public static final class Log {
        private final Logger logger;

        Log(Logger logger) {
            this.logger = logger;
        }

        /** debug(format, argument) */
        public void h(Object argument, String format) {
            logger.debug(format, argument);
        }
    }
}
