package b4

import kotlinx.coroutines.flow.StateFlow

/**
 * kotlinx.coroutines.flow.StateFlow under its shrunk name. Written in Kotlin: a Java type can't
 * extend StateFlow (its two collect members have the same erasure).
 */
interface v_2<T> : StateFlow<T>
