@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.delegate

import app.flow2.TickerFlow
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Written from its caller: a store of values that ObjectDelegate forwards to (the shape of a DataStore):
 * getData() is the flow of its values, invokeWith(transform, continuation) updates them with the suspend transform
 * (the compiled call takes the coroutine's SuspendLambda as its continuation).
 */
interface ProfileComposables {
    fun getData(): TickerFlow

    fun invokeWith(fn: kotlin.jvm.functions.Function2<*, *, *>, continuation: SuspendLambda): Any?
}
