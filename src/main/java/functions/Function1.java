package functions;

/** kotlin.jvm.functions.Function1 under a made-up name. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
