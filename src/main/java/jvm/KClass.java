package jvm;

/** kotlin.reflect.KClass under a made-up name. */
public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
