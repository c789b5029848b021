package app.raltafen

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * A job that will update the status once
 */
suspend fun CoroutineScope.updateRaltaFen(
    viewHolder: RaltaFenViewHolder,
    passing: ReplayPassing,
    totalTime: Double,
) {
    // Refreshes the status once with no loop; pollRaltaFen repeats it each second.
    viewHolder.updateStatus(passing, totalTime)
}
