package app.extensions;

import app.core.Lazy;

import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under a made-up name: lazyValue is lazy(initializer). */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return new SynchronizedLazy<T>(initializer);
    }

    /** kotlin's synchronized lazy (A3.m_2) as an app.core.Lazy. */
    static final class SynchronizedLazy<T> extends A3.m_2<T> implements Lazy<T> {
        SynchronizedLazy(Function0<? extends T> initializer) {
            super(initializer);
        }
    }

    /** NavHostFragment.findNavController (Fragment.findNavController) */
    public static androidx.navigation.NavController navController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
