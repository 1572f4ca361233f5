package reflect;

/** kotlin.reflect.KClass under a made-up name (runtime.KotlinClass is one). */
public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
