@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flowsupport

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' thread-context helpers (internal ThreadContextKt). */
object ThreadContexts {
    /** The count (or the single element) of the context's ThreadContextElements, worked out once per collector. */
    @JvmStatic
    fun threadContextElements(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}

/** kotlinx.coroutines' flow internals: the NULL surrogate ("no value yet") and undispatched context switching. */
object FlowInternals {
    @JvmField
    val NULL: Any = kotlinx.coroutines.flow.internal.NULL

    /** Runs [block] with [value] in [newContext] without dispatching (the emit of a flowOn/channelFlow collector). */
    @JvmStatic
    suspend fun withContextUndispatched(
        newContext: CoroutineContext,
        value: Any?,
        countOrElement: Any?,
        block: suspend (Any?) -> Any?,
    ): Any? = kotlinx.coroutines.flow.internal.withContextUndispatched(newContext, value, countOrElement ?: kotlinx.coroutines.internal.threadContextElements(newContext), block)
}
