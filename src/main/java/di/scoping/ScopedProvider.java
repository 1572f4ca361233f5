package di.scoping;

/**
 * A {@link z3.Provider} that calls its delegate once and caches the result.
 *
 * <p>A reentrant call from the delegate that produces a different value fails with an
 * {@link IllegalStateException}.
 */
public final class ScopedProvider implements z3.Provider {

    /**
     * A dedicated sentinel is used instead of null, so a delegate that returns null still counts
     * as initialised.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Both fields are volatile so that the unlocked read in get() sees a fully published value.
     */
    public volatile z3.Provider delegate;
    public volatile Object value;

    public static z3.Provider wrap(z3.Provider delegate) {
        // A provider that is already scoped is returned unchanged, so it is never wrapped twice.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.delegate = delegate;
        return scopedProvider;
    }

    @Override
    public Object get() {
        // double check
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // If the delegate throws, value stays UNINITIALIZED and the delegate is kept,
                    // so the next call tries again.
                    result = delegate.get();
                    Object currentValue = value;
                    // a reentrant get() may already have stored a value; it must be the same one
                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentValue + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    value = result;
                    // the delegate is not needed once the value is cached
                    delegate = null;
                }
            }
        }
        return result;
    }
}
