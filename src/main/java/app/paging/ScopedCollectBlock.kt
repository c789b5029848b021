package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources: the body R8 merged from kotlinx.coroutines' scopedFlow, which TransformingFlow's
 * last branch runs in coroutineScope. Arguments as the caller passes them: the kind, the block, the collector and the
 * decompiled completion slot (not read). Kind 20: the block runs in the new scope with the downstream collector
 * (`block(scope, collector)`), so every coroutine it starts ends before the collection returns.
 */
class ScopedCollectBlock(
    private val kind: Int,
    private val block: Any?,
    private val collector: FlowCollector<Any?>,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (block as suspend (CoroutineScope, FlowCollector<Any?>) -> Unit).invoke(scope, collector)
            }
            else -> throw UnsupportedOperationException("ScopedCollectBlock kind $kind has no caller in this version")
        }
    }
}
