package base;

/** kotlin.Unit under a made-up name: INSTANCE is Unit.INSTANCE. */
public final class Unit {
    /** Unit.INSTANCE */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
