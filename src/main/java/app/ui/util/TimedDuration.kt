/*
 * Formats a fixed duration through delegate. Of the call's arguments only nanos matters: with
 * roundUp set and nanos positive, the duration is raised to the next whole second.
 */
package app.ui.util

import java.time.Duration

class TimedDuration(
    private val roundUp: Boolean,
    private val duration: Duration,
    private val delegate: (Long, Int, Int, Int, Int) -> Any?
): (Long, Int, Int, Int, Int) -> Any? {
    override fun invoke(
        days: Long,
        hours: Int,
        minutes: Int,
        seconds: Int,
        nanos: Int
    ): Any? {
        val newDuration = if (!roundUp || nanos <= 0) {
            duration
        } else {
            // 5.3 s becomes 6.3 s, then dropping the nanos leaves 6 s.
            duration.plusSeconds(1L).withNanos(0)
        }
        return newDuration.formatDuration(
            delegate
        )
    }
}
