package R0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib members under one shrunk name: LazyKt.lazy, CoroutineContext.plus. */
public final class f_2 {
    private f_2() {
    }

    /** lazy (the synchronized lazy, under its made-up name core.LazyValue) */
    public static <T> core.LazyValue<T> J(Function0<? extends T> initializer) {
        return new core.LazyValue<>(initializer);
    }

    /** context.plus(other) */
    public static CoroutineContext U(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The fragment's options menu (ktx.FragmentExtensions.addMenuProvider) */
    public static void e(androidx.fragment.app.Fragment fragment, int menuRes, kotlin.jvm.functions.Function1 onCreateMenu, kotlin.jvm.functions.Function1 onPrepareMenu, kotlin.jvm.functions.Function1 onMenuItemSelected, int defaults) {
        ktx.FragmentExtensions.addMenuProvider(fragment, menuRes, onCreateMenu, onPrepareMenu, onMenuItemSelected, defaults);
    }
}
