/*
 * Current weather reading plus helpers that format wind speed and temperature in the units chosen
 * in RankingPrefs, and pick a color band for wind speed. The unit checks read the preferences on
 * every call, so the text follows later changes to the chosen unit.
 */
package app.event.model

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.ui.util.celsiusToFahrenheit
import kotlin.NoWhenBranchMatchedException
import nu.veldezo.event_core.data.model.WeatherCondition
import prefs.RankingPrefs

data class CurrentWeatherEntity(
    val id: String,
    val conditionCode: WeatherCondition,
    val daylight: Boolean,
    val humidity: Double,
    val name: String,
    val precipitationIntensity: Double,
    val pressure: Double,
    val pressureTrend: String,
    val temperature: Double,
    val temperatureApparent: Double,
    val temperatureDewPoint: Double,
    val uvIndex: Int,
    val visibility: Double,
    val windDirection: Int,
    val windGust: Double,
    val windSpeed: Double,
    val lastUpdatedTimestamp: Long,
    val selectedEventId: Long?,
) {
    /**
     * Builds "<whole number> <unit label>". toInt() cuts off the fraction rather than rounding, so
     * 16.0 in ordinal 1 gives 16 / 1.60934 ≈ 9.94, which shows as "9". Any unit ordinal other than
     * 0 or 1 throws NoWhenBranchMatchedException.
     */
    fun formatWindSpeed(context: Context): String {

        // The label comes from the unit's string resource, so it always matches the unit that the
        // when below branches on.
        val selectedUnitString = context.getString(RankingPrefs.getSpeedUnit().unitResId)

        // Ordinal 0 keeps the stored value, ordinal 1 converts it to miles
        return when (RankingPrefs.getSpeedUnit().ordinal) {
            0 -> {
                return "${windSpeed.toInt()} $selectedUnitString"
            }

            1 -> {
                val convertToReturnToMiles = windSpeed / 1.60934
                return "${convertToReturnToMiles.toInt()} $selectedUnitString"
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns a whole number followed by "º". For example, 21.7 shows as "21º" because toInt()
     * drops the fraction. Unit ordinals other than 0 and 1 throw.
     */
    fun formatTemperature(): String{

        // Ordinal 0 keeps the stored Celsius value, ordinal 1 converts it to Fahrenheit
        return when (RankingPrefs.getTemperatureUnit().ordinal) {
            0 -> {
                return "${temperature.toInt()}º"
            }

            1 -> {
                val convertTemp = temperature.celsiusToFahrenheit()
                return "${convertTemp.toInt()}º"
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Branches are checked in order, so a speed on a shared bound such as 15.0 or 30.0 takes the
     * lower band. Negative speeds, speeds above 45.0 and NaN all fall to the last color. The
     * result is the Compose Color's packed value as a Long, not the literal passed in.
     */
    fun getWindSpeedColor(): Long{

        return when(windSpeed){
            in 0.0..15.0 ->{
                return Color(4281774974).value.toLong()
            }
            in 15.0..30.0 ->{
                return Color(4294297149).value.toLong()
            }
            in 30.0..45.0 ->{
                return Color(4294940160).value.toLong()
            }
            else -> {
                return Color(4294923824).value.toLong()
            }
        }
    }
}
