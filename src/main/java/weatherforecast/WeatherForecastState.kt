package weatherforecast

import app.event.model.WeatherAlert2
import app.weather.forecast.UiState
import java.time.ZonedDateTime

/** The weather forecast sheet's state (ContentLambda kind 8) under the decompiler's name: WeatherDetailViewModel's ui state. */
typealias WeatherForecastState = UiState

/** The forecast days to pick from. */
val UiState.days: List<ZonedDateTime>
    get() = dailyDays

/** The shown day (ISO offset date-time; empty until the view model has one). */
val UiState.date: String
    get() = day

/** This version's state keeps no location name. */
val UiState.locationName: String
    get() = ""

/** The hourly chart points of the selected option. */
val UiState.hourly: List<Any?>
    get() = chartEntries

/** The condition items shown under the summary. */
val UiState.performance: List<Any?>
    get() = dailyConditions

/** The sports the performance forecast can be shown for. */
val UiState.sports: List<Any?>
    get() = sportOptions

/** This version's state keeps no alerts of the day. */
val UiState.alerts: List<WeatherAlert2>
    get() = emptyList()
