@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package xy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlin.coroutines.Continuation

/**
 * R8 names of kotlinx.coroutines' transformLatest: i_2 is ChannelFlowTransformLatest (internal), g_2 its per-value block
 * that flowCollect launches (FlowLambda kind 1): it runs the flow's transform on the collector and the new value.
 * The transform field is private, so it is read by reflection.
 */
typealias i_2 = ChannelFlowTransformLatest<*, *>

fun g_2(flow: i_2, collector: FlowCollector<Any?>, value: Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val field = ChannelFlowTransformLatest::class.java.getDeclaredField("transform")
    field.isAccessible = true
    (field.get(flow) as suspend (FlowCollector<Any?>, Any?) -> Unit).invoke(collector, value)
}
