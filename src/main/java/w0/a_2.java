package w0;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /** checkState */
    public static void a(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
