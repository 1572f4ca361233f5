package checks;

/** Hilt's Preconditions under a made-up name. */
public final class Preconditions {
    private Preconditions() {
    }

    /** checkState */
    public static void a(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
