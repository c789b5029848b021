/*
 * Fetches forecast entries for one location from the weather API: daily when kind is 0, hourly
 * otherwise.
 */
package app.repository

import java.time.ZonedDateTime

import app.ui.util.formatUtcWithPattern

class ForecastFetchTask(
    private val kind: Int,
    private val repository: WeatherRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val startTime: Any,
    private val endTime: Any?,
) {
    /**
     * Hourly takes both bounds as ready strings, so a null endTime fails its cast.
     */
    suspend fun run(): Any? = when (kind) {
        // Daily bounds are ZonedDateTimes formatted to UTC text; a null end time stays null.
        0 -> repository.weatherKitApi
            .getDailyForecast(
                latitude,
                longitude,
                formatUtcWithPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", startTime as ZonedDateTime),
                (endTime as ZonedDateTime?)?.let { formatUtcWithPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", it) }
            )
            .forecastDaily
            .days

        else -> repository.weatherKitApi
            .getHourlyForecast(
                latitude,
                longitude,
                startTime as String,
                endTime as String,
            )
            .forecastHourly
            .hours
    }
}
