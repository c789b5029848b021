/*
 * One day of weather forecast, with methods that render wind speed and temperatures as text in the
 * user's chosen units. Each format call reads the unit preference from RankingPrefs at call time,
 * so the output follows later changes to that setting. Values are truncated toward zero by toInt
 * rather than rounded. A unit ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
 */
package app.event.model

import android.content.Context
import app.ui.util.celsiusToFahrenheit
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherCondition
import prefs.RankingPrefs

data class WeatherDay(
    val date: ZonedDateTime,
    val temperatureMax: Double,
    val temperatureMin: Double,
    val conditionCode: WeatherCondition,
    val windSpeedAvg: Double,
    val humidity: Double,
    val precipitationChance: Double,
    val precipitationAmount: Double,
    val maxUvIndex: Int,
    val windSpeed: Double,
    val lastUpdatedTimestamp: Long,
    val selectedEventId: Long
) {
    /**
     * Formats windSpeedAvg, not windSpeed; for example, 20 km/h under the second unit gives 20 /
     * 1.60934 ≈ 12.43, which is shown as 12.
     */
    fun formatWindSpeed(context: Context): String {
        val pref = RankingPrefs.getSpeedUnit()
        val prefStr = context.getString(pref.unitResId)
        // the second speed unit converts from km/h to mph
        return when(pref.ordinal){
            0 -> "${windSpeedAvg.toInt()} $prefStr"
            1 ->  "${(windSpeedAvg / 1.60934).toInt()} $prefStr"
            else -> throw NoWhenBranchMatchedException()
        }
    }
    /**
     * 21.6 under the first unit gives "21ºC"; under the second, the Fahrenheit value is truncated
     * the same way.
     */
    fun formatTemperatureMax(): String {
        val pref = RankingPrefs.getTemperatureUnit()
        return when(pref.ordinal){
            0 -> "${temperatureMax.toInt()}ºC"
            1 ->  "${temperatureMax.celsiusToFahrenheit().toInt()}ºF"
            else -> throw NoWhenBranchMatchedException()
        }
    }
    fun formatTemperatureMin(): String {
        val pref = RankingPrefs.getTemperatureUnit()
        return when(pref.ordinal){
            0 -> "${temperatureMin.toInt()}ºC"
            1 ->  "${temperatureMin.celsiusToFahrenheit().toInt()}ºF"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
