/*
 * A RealtimeChannelEntry state that holds only the countdown's Duration.
 */
package app.tracking

import java.time.Duration

data class CountdownState(
    val countdownDuration: Duration
) : RealtimeChannelEntry {

    override fun toString(): String = "Countdown(duration=$countdownDuration)"
}
