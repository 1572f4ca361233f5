/*
 * Passes a Rollbar notifier and the prior handler to RollbarUncaughtExceptionHandler, which
 * reports each uncaught exception, then hands it on.
 */
package w2;

import com.rollbar.notifier.uncaughtexception.RollbarUncaughtExceptionHandler;

/** com.rollbar.notifier.uncaughtexception.RollbarUncaughtExceptionHandler under its shrunk name. */
public class a_2 extends RollbarUncaughtExceptionHandler {
    public a_2(q2.a_2 rollbar, Thread.UncaughtExceptionHandler delegate) {
        super(rollbar, delegate);
    }
}
