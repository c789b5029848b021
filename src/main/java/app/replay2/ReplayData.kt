/*
 * Holds a nullable race, its passings and a selected time together.
 */
package app.replay2

import java.time.Duration
import nu.veldezo.event_core.data.model.Race

data class ReplayData(
    val race: Race?,
    val passings: List<Any>,
    val selectedTime: Duration,
)
