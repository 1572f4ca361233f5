package functions;

/** kotlin.jvm.functions.Function0 under a made-up name. */
public interface Function0<R> extends N3.a_2<R> {
}
