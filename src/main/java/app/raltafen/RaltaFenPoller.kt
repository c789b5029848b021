package app.raltafen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * A loop that will update the passing status every second
 */
suspend fun CoroutineScope.pollRaltaFen(
    viewHolder: RaltaFenViewHolder,
    passing: ReplayPassing,
    totalTime: Double,
) {
    // Runs until the scope is cancelled; cancellation during delay ends the loop without a further
    // update.
    while (this.isActive) {
        viewHolder.updateStatus(passing, totalTime)
        delay(1000)
    }
}
