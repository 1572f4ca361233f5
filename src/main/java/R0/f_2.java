package R0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin stdlib members under one shrunk name: LazyKt.lazy, CoroutineContext.plus; also the
 * navigation helpers findNavController (v) and NavGraph.findStartDestination (w).
 */
public final class f_2 {
    private f_2() {
    }

    /** lazy (as A3.m_2, the lazy under its shrunk name) */
    public static <T> A3.m_2<T> J(Function0<? extends T> initializer) {
        return new A3.m_2<>(initializer);
    }

    /** context.plus(other), as the CoroutineContext under its shrunk name (E3.i_2) */
    public static E3.i_2 U(CoroutineContext context, CoroutineContext other) {
        return new E3.DelegatingCoroutineContext(context.plus(other));
    }

    /** NavHostFragment.findNavController(fragment), as the shrunk controller */
    public static o0.H_2 v(androidx.fragment.app.Fragment fragment) {
        return new o0.H_2(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    /** NavGraph.findStartDestination(graph) */
    public static o0.C_2 w(o0.F_2 graph) {
        return o0.C_2.of(androidx.navigation.NavGraph.findStartDestination(graph.graph));
    }
}
