package N3;

/** kotlin.jvm.functions.Function2 under a made-up name, as the app's raw uses see it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
