package preconditions;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under a made-up name. */
public final class StateChecks {
    private StateChecks() {
    }

    /** checkState */
    public static void require(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
