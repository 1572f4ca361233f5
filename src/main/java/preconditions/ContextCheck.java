package preconditions;

/** Hilt's Preconditions (checkNotNull) under a made-up name. */
public final class ContextCheck {
    private ContextCheck() {
    }

    /** checkNotNull */
    public static <T> T checkNotNull(T reference) {
        return dagger.hilt.internal.Preconditions.checkNotNull(reference);
    }
}
