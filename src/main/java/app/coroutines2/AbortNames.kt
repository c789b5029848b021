// Name app.coroutines2.z2: kotlinx.coroutines' AbortFlowException (the flow-abort signal a collector throws to stop
// early; its owner says which collector threw it), as app.keystore.TypedHolder catches it. The library keeps the
// class internal; it is reached as the compiled app reached it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("AbortNames")

package app.coroutines2

typealias z2 = kotlinx.coroutines.flow.internal.AbortFlowException

/** owner: the collector that threw it */
val z2.a: Any
    get() = owner
