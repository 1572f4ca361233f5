package N3;

/** kotlin.jvm.functions.Function2 under its shrunk name, as the app's raw uses see it; e is invoke. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** invoke */
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
