@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * R8 name `xy.b_2`: kotlinx.coroutines' flow-internal symbols (`xy` is kotlinx.coroutines.flow.internal).
 * `b` is NullSurrogate's `NULL`, the "no value yet" marker that flow operators and StateFlow store in place of
 * null; `a` is Combine.kt's combineInternal (R8 moved the receiver collector first and the flows last).
 */
object b_2 {
    @JvmField
    val b: Any = NULL

    /** collector.combineInternal(flows, arrayFactory, transform) */
    @JvmStatic
    suspend fun a(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        flows: Array<Flow<Any?>>
    ) {
        collector.combineInternal(flows, arrayFactory, transform)
    }
}
