package A3;

import kotlin.Unit;

/** kotlin.Unit under its shrunk name (a = INSTANCE). */
public final class q_2 {
    public static final Unit a = Unit.INSTANCE;

    private q_2() {
    }
}
