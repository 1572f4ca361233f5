package N3;

/** kotlin.jvm.functions.Function1 under its shrunk name; f is invoke. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    /** invoke */
    R f(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return f(p1);
    }
}
