package w0;

import dagger.internal.Preconditions;

/** dagger.internal.Preconditions under its shrunk name. */
public final class d_2 {
    private d_2() {
    }

    /** checkNotNullFromProvides */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
