package R0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib members under one shrunk name: LazyKt.lazy, CoroutineContext.plus. */
public final class f_2 {
    private f_2() {
    }

    /** lazy */
    public static <T> Lazy<T> J(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** context.plus(other), as the CoroutineContext under its shrunk name (E3.i_2) */
    public static E3.i_2 U(CoroutineContext context, CoroutineContext other) {
        return new E3.DelegatingCoroutineContext(context.plus(other));
    }

    /** Checks or unchecks an item of the strip chart screen's options menu (when the menu exists). */
    public static void Y(com.belvilin.rigvision.ui.ARalmeTixFragment fragment, int itemId, boolean checked) {
        android.view.MenuItem item = helpers.FragmentHelpers.findMenuItem(fragment, itemId);
        if (item != null) {
            item.setChecked(checked);
        }
    }

    /** Redraws the strip chart screen's chart view, once its paths are ready. */
    public static void V(com.belvilin.rigvision.ui.ARalmeTixFragment fragment) {
        if (fragment.binding != null) {
            fragment.binding.ralmeTix.invalidate();
        }
    }
}
