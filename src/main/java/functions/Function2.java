package functions;

/** kotlin.jvm.functions.Function2 under a made-up name. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
