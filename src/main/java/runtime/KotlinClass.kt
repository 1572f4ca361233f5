package runtime

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/** kotlin.jvm.internal.ClassReference (final) under a made-up name: every member hands on to it. */
class KotlinClass<T : Any>(private val kClass: KClass<T>) : KClass<T> by kClass, reflect.KClass<T>, ClassBasedDeclarationContainer {
    override val jClass: Class<*>
        get() = kClass.java

    override fun equals(other: Any?): Boolean = kClass == (if (other is KotlinClass<*>) other.kClass else other)

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.toString()
}
