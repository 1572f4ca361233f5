package O3

import kotlin.jvm.internal.ClassBasedDeclarationContainer

/** kotlin.jvm.internal.ClassReference (final) under its shrunk name: every member hands on to it. */
class d_2<T : Any>(private val kClass: kotlin.reflect.KClass<T>) : kotlin.reflect.KClass<T> by kClass, ClassBasedDeclarationContainer {
    override val jClass: Class<*>
        get() = kClass.java

    override fun equals(other: Any?): Boolean = kClass == (if (other is d_2<*>) other.kClass else other)

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.toString()
}
