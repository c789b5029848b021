/*
 * One hourly weather reading, tied to its day and to the selected event, with a last-updated
 * timestamp.
 */
package app.event.model

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherCondition

data class WeatherHourly(
    val dateTime: ZonedDateTime,
    val dayDate: ZonedDateTime,
    val temperature: Double,
    val humidity: Double,
    val windSpeed: Double,
    val precipitationAmount: Double,
    val uvIndex: Int,
    val conditionCode: WeatherCondition,
    val lastUpdatedTimestamp: Long,
    val selectedEventId: Long
)
