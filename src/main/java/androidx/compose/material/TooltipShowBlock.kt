package androidx.compose.material

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its caller (material m_2 kind 1, a copy of material3's tooltip show: `withTimeout(1500) {
 * SuspendBlock(block, null, 4) }`, then dismiss); no library class was found for it (app.gate.SuspendBlock, the
 * name m_2 imported, has no such kind). The block the timeout runs: the tooltip's own suspending show step it was
 * given ([block], a suspend function), awaited until it ends or the timeout cancels it.
 */
class TooltipShowBlock(private val block: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend () -> Unit).invoke()
    }
}
