package app.checks;

/** Hilt's Preconditions under a made-up name. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
