/*
 * Runs one small suspend task chosen by taskId: a one-second delay, a receive from
 * ServiceCaller.channel, a refresh of the held activity's view model, or a check that value is
 * positive.
 */
package app.compare

import app.startup.MainActivityHolder
import app.startup.ServiceCaller
import kotlinx.coroutines.delay

class TimedTask(
    private val taskId: Int
) {
    suspend fun run(value: Int = 0): Any? = when (taskId) {
        0 -> delay(1_000)
        // Suspends until a value is sent, then returns it.
        1 -> ServiceCaller.channel.receive()
        2 -> {
            val activity = MainActivityHolder.activity
            // When no activity is held this does nothing, and Unit is returned either way.
            if (activity != null) {
                activity.viewModel.refresh(false)
            }
            Unit
        }
        else -> value > 0
    }
}
