package app.generated

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import androidx.compose.runtime.ProduceStateScope

/** Collects [flow] into [owner]; [kind] selects the collector mode. */
class SuspendSwitchLambda(val flow: Flow<Any?>, val owner: androidx.compose.runtime.ProduceStateScope<Any?>, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 collects with s2_2 argument 1, kind 1 with argument 3, and any other kind with
     * argument 2.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> flow.collect(g3.s2_2(owner, 1))
            1 -> flow.collect(g3.s2_2(owner, 3))
            else -> {
                val context = EmptyCoroutineContext
                // Only a context other than the empty one needs a switch.
                if (context.equals(context)) {
                    flow.collect(g3.s2_2(owner, 2))
                } else {
                    withContext(context, SuspendSwitchLambda(flow, owner, 1))
                }
            }
        }
    }
}
