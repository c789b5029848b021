package app.blocks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Declared nowhere in the sources: the flow block app.gate.ScopedMutex hands to TransformingFlow, `FaqScope(2, null, 3)`
 * (R8's suspend-lambda form: arity, completion, kind). It captures nothing, and nothing in the sources tells what it
 * emits, so it is written from that caller: a flow that completes without emitting.
 */
@Suppress("UNUSED_PARAMETER")
fun FaqScope(arity: Int, completion: Continuation<*>?, kind: Int): suspend FlowCollector<Any?>.() -> Unit = {}
