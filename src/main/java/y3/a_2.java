package y3;

import dagger.internal.DoubleCheck;

/** dagger.internal.DoubleCheck under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider: the delegate is called once and its value kept. */
    public static <T> z3.Provider<T> a(z3.Provider<T> delegate) {
        final javax.inject.Provider<T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
