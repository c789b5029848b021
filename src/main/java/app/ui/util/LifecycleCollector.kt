/*
 * Collects a flow into a produce-state scope only while the lifecycle owner is at least at
 * minState. Case 0 collects under repeatOnLifecycle, restarting each time that state is
 * re-entered. Any other case switches to Dispatchers.Main.immediate and then runs case 0.
 */
package app.ui.util

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(
    private val caseId: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val block: ProduceStateScope<Any?>
) {

    suspend fun collectWithLifecycle() {
        when (caseId) {
            0 -> {
                lifecycleOwner.repeatOnLifecycle(minState) {
                    flow.collect { block.value = it }
                }
            }
            else -> {
                withContext(Dispatchers.Main.immediate) {
                    LifecycleCollector(0, lifecycleOwner, minState, flow, block).collectWithLifecycle()
                }
            }
        }
    }
}
