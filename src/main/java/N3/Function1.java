package N3;

/** kotlin.jvm.functions.Function1 under a made-up name: see N3.l_2; its classes implement invoke, so f hands on to it. */
public interface Function1<P1, R> extends l_2<P1, R> {
    @Override
    default R f(P1 p1) {
        return invoke(p1);
    }
}
