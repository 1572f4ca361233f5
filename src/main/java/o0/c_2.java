package o0;

import kotlin.jvm.functions.Function1;

/** The NavDestination.Companion.hierarchy step under its shrunk name: m maps a destination to its parent. */
public final class c_2 implements Function1<C_2, C_2> {
    public static final c_2 m = new c_2();

    private c_2() {
    }

    @Override
    public C_2 invoke(C_2 destination) {
        return destination.i;
    }
}
