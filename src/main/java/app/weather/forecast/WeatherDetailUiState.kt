package app.weather.forecast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.event.model.CurrentWeather
import app.event.model.DataPoint
import app.event.model.WeatherDay
import app.event.model.WeatherHourly
import app.event.model.WeatherAlert2
import java.time.ZonedDateTime
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * The weather forecast sheet's state (WeatherDetailViewModel, read by WeatherForecastBottomSheet);
 * declared nowhere in the sources, written from those two.
 */
data class UiState(
    val day: String,
    val summary: String,
    val chartEntries: List<DataPoint>,
    val selectedIndex: Int,
    val option: WeatherForecastOption,
    val sport: WeatherForecastSport,
    val sportOptions: List<WeatherForecastSport>,
    val currentConditions: List<WeatherDetailItem>,
    val dailyConditions: List<Any?>,
    val dailyDays: List<ZonedDateTime>,
    val selectedDay: WeatherDay?,
    val hourlyForecast: List<WeatherHourly>?,
    val currentWeather: CurrentWeather?,
    val isLoading: Boolean,
    val errorMessage: String?,
    /** The active weather alerts of the event's location. */
    val alerts: List<WeatherAlert2> = emptyList(),
) {
    /** The hourly forecast the chart is drawn from (an empty chart without it). */
    val forecastData: List<WeatherHourly>? get() = hourlyForecast

    /** The selected day (an ISO offset date-time), as app.compare.SuspendStepper kind 12 reads it. */
    val date: String get() = day
}

/** The larger of a chart floor and a whole-number reading (the hourly UV index). */
internal fun max(floor: Double, value: Int): Double = kotlin.math.max(floor, value.toDouble())

/** copy with the chart's entries and the option they show (the sheet's option handler names it selectedOption). */
fun UiState.copy(chartEntries: List<DataPoint> = this.chartEntries, selectedOption: WeatherForecastOption): UiState =
    copy(chartEntries = chartEntries, option = selectedOption)

/** copy with the day the sheet's day handler (DispatchFunctionReference kind 20) picked, which it names updatedAt. */
fun UiState.copy(updatedAt: String): UiState = copy(day = updatedAt)
