package b4

import kotlinx.coroutines.flow.StateFlow

/**
 * kotlinx.coroutines.flow.ReadonlyStateFlow (internal to the library, what asStateFlow makes)
 * under its shrunk name: the read-only view of the state flow a, to which each member hands on.
 */
open class o<T>(@JvmField val a: StateFlow<T>) : v_2<T>, StateFlow<T> by a
