package intrinsics

import kotlin.jvm.internal.ClassBasedDeclarationContainer

/** kotlin.jvm.internal.ClassReference (final) under a made-up name: every member hands on to it. */
class KClass<T : Any>(private val kClass: kotlin.reflect.KClass<T>) : kotlin.reflect.KClass<T> by kClass, ClassBasedDeclarationContainer {
    override val jClass: Class<*>
        get() = kClass.java

    override fun equals(other: Any?): Boolean = kClass == (if (other is KClass<*>) other.kClass else other)

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.toString()
}
