package app.functions;

/** kotlin.jvm.functions.Function1 under a made-up name; f is invoke. */
public interface Function1<P1, R> extends N3.l_2<P1, R> {
}
