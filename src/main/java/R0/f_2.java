package R0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin stdlib members under one shrunk name: LazyKt.lazy, CoroutineContext.plus; also the
 * navigation helpers findNavController (v) and NavGraph.findStartDestination (w), the back-press
 * callback (c) and the options menu (e).
 */
public final class f_2 {
    private f_2() {
    }

    /** lazy (the synchronized lazy, under its made-up name core.LazyValue) */
    public static <T> core.LazyValue<T> J(Function0<? extends T> initializer) {
        return new core.LazyValue<>(initializer);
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

    /** NavHostFragment.findNavController(fragment), as the shrunk controller */
    public static o0.H_2 v(androidx.fragment.app.Fragment fragment) {
        return new o0.H_2(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    /** NavGraph.findStartDestination(graph) */
    public static o0.C_2 w(o0.F_2 graph) {
        return o0.C_2.of(androidx.navigation.NavGraph.findStartDestination(graph.graph));
    }

    /**
     * OnBackPressedDispatcher.addCallback(owner) { onBackPressed(it) }: an enabled callback (b.m_2)
     * tied to owner's lifecycle, which hands itself to onBackPressed on a back press.
     */
    public static b.m_2 c(androidx.activity.OnBackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1 onBackPressed) {
        b.m_2 callback = new b.m_2(true, onBackPressed);
        dispatcher.addCallback(owner, callback);
        return callback;
    }

    /** The fragment's options menu (ktx.FragmentExtensions.addMenuProvider) */
    public static void e(androidx.fragment.app.Fragment fragment, int menuRes, kotlin.jvm.functions.Function1 onCreateMenu, kotlin.jvm.functions.Function1 onPrepareMenu, kotlin.jvm.functions.Function1 onMenuItemSelected, int defaults) {
        ktx.FragmentExtensions.addMenuProvider(fragment, menuRes, onCreateMenu, onPrepareMenu, onMenuItemSelected, defaults);
    }
}
