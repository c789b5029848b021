/*
 * Holds the state of a weather detail screen for one day. It reads a required day string and an
 * optional isNow flag from the saved state, builds the list of days the user can pick, and loads
 * that day's forecast from the repository into one UiState flow. Each load runs up to five
 * repository calls in parallel; the current-weather call runs only when isNow is set. It then
 * turns the results into a summary sentence, condition rows, hourly chart points and a sport
 * score. Every selection is written into the state before reload runs, because each load reads the
 * option, sport and day back from the state.
 */
package app.weather.forecast

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.EventTheme
import app.event.model.CurrentWeather
import app.event.model.DataPoint
import app.event.model.WeatherDay
import app.event.model.WeatherHourly
import app.event.model.concat
import app.log.AppLog
import repository.WeatherRepository
import app.settings.currentTemperatureUnit
import app.time.forecastEndDay
import app.time.forecastStartDay
import app.ui.util.celsiusToFahrenheit
import app.ui.util.formatWithPattern
import app.ui.util.startOfDay
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlinx.coroutines.async
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.data.model.WeatherCondition
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import nu.veldezo.event_core.feature.weather.WeatherInfoCondition

/**
 * Takes the Application to resolve string resources for the summaries and the wind text, and the
 * repository for every fetch.
 */
class WeatherDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val weatherRepository: WeatherRepository,
) : ViewModel() {

    /**
     * Must be an ISO offset date-time string, because currentDayTime and loadWeather parse it with
     * ISO_OFFSET_DATE_TIME. A missing key or a null value throws while the view model is being
     * built.
     */
    private val day: String = run {
        if (!savedStateHandle.contains("day")) {
            throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String>("day")
            ?: throw IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value")
    }

    /**
     * Optional: an absent key means false, but a key stored with null throws. When true, the
     * summary, condition rows and sport score come from current weather instead of the day's
     * forecast.
     */
    private val isNow: Boolean = if (savedStateHandle.contains("isNow")) {
        savedStateHandle.get<Boolean>("isNow")
            ?: throw IllegalArgumentException("Argument \"isNow\" of type boolean does not support null values")
    } else {
        false
    }

    /**
     * Starts in the loading state with empty content and selectedIndex -1, so the screen has
     * something to draw before the first load finishes.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            day = day,
            summary = "",
            chartEntries = emptyList(),
            selectedIndex = -1,
            option = WeatherForecastOption.TEMPERATURE,
            sport = WeatherForecastSport.RUNNING,
            sportOptions = WeatherForecastSport.entries,
            currentConditions = emptyList(),
            dailyConditions = emptyList(),
            dailyDays = emptyList(),
            selectedDay = null,
            hourlyForecast = null,
            currentWeather = null,
            isLoading = true,
            errorMessage = null
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Emits the day on every state update, not only when the day changes. currentDayTime's
     * StateFlow drops repeats by itself, and the second init block adds distinctUntilChanged.
     */
    private val mappedSelectedTime = _uiState.map { it.day }

    /**
     * The end of the query window: the chosen day plus one calendar day, written back out with
     * toString. It keeps the offset and the clock time of the start.
     */
    private val currentDayTime: StateFlow<String> = mappedSelectedTime
        .map { ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME).plusDays(1).toString() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ZonedDateTime.parse(day, DateTimeFormatter.ISO_OFFSET_DATE_TIME).plusDays(1).toString()
        )

    /**
     * The running load, kept so that reload can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Cancelling first means a slower load for an earlier day, sport or option cannot finish after
     * the newest one and overwrite its state.
     */
    private fun reload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadWeather() }
    }

    init {
        // Either value may be null; in that case the day picker gets an empty list.
        val start = forecastStartDay()
        val end = forecastEndDay(9)

        if (start != null && end != null) {
            // Start of every day from the first to the last forecast day
            val days = mutableListOf<ZonedDateTime>()
            var current: ZonedDateTime = start
            // The range includes end, and each step moves to startOfDay of the next day, so every
            // entry is the start of one day in the range. If start and end fall on the same day,
            // the list holds one entry.
            while (current <= end) {
                days.add(startOfDay(current))
                current = startOfDay(current.plusDays(1))
            }
            _uiState.update { it.copy(dailyDays = days) }
        } else {
            _uiState.update { it.copy(dailyDays = emptyList()) }
        }

        // Starts the first load for the argument day. The second init block drops its first day
        // emission, so this load is not repeated there.
        reload()
    }

    private suspend fun loadWeather() {
        // Set before the fetches so the screen shows loading again on every reload, selection
        // changes included.
        _uiState.update { it.copy(isLoading = true) }
        try {
            val event = EventTheme.currentEvent.value
            // Without a current event, the coordinates fall back to 0.0, 0.0 and the fetches still
            // run.
            val lat = event?.latitude ?: 0.0
            val lon = EventTheme.currentEvent.value?.longitude ?: 0.0

            // Reads the day from the state, not the argument, so a day set through
            // updateSelectedDay or mutableStateFlow is the one fetched.
            val forecastDay = uiState.value.day
            // Read through .value, which needs no subscriber and so keeps the first day's value;
            // a day picked since ends the day after it.
            val dayTime = if (forecastDay == day) currentDayTime.value else ZonedDateTime.parse(forecastDay, DateTimeFormatter.ISO_OFFSET_DATE_TIME).plusDays(1).toString()

            // Fetch data in parallel
            val dailyDeferred = viewModelScope.async { weatherRepository.getWeatherForecastDaily(lat, lon, forecastDay, dayTime) }
            val hourlyDeferred = viewModelScope.async { weatherRepository.getWeatherForecastHourly(lat, lon, forecastDay, dayTime) }
            val currentDeferred = if (isNow) viewModelScope.async { weatherRepository.getCurrentWeather(lat, lon) } else null
            val dailyConditionsDeferred = viewModelScope.async { weatherRepository.getWeatherDailyConditions(lat, lon, forecastDay, dayTime) }
            // The alerts, loaded as WeatherViewModel loads them for the alerts sheet.
            val alertsDeferred = viewModelScope.async { weatherRepository.refreshWeatherAlerts(lat, lon) }

            // Each await rethrows a failed fetch's exception. The generic catch below then logs it
            // and sets errorMessage, and none of this load's results are written.
            val daily = dailyDeferred.await()
            val hourly = hourlyDeferred.await()
            val current = currentDeferred?.await()
            val dailyConditionsList = dailyConditionsDeferred.await()
            val alerts = alertsDeferred.await()

            // With isNow, both the condition rows and the summary come from current weather and
            // ignore the day's forecast. A null result gives empty rows and an empty summary.
            val currentConditions = if (isNow) getCurrentConditions(current) else getDailyConditions(daily)
            val summary = if (isNow) getCurrentWeatherSummary(current) else getDailyForecastSummary(daily)
            // Uses the option stored in the state at this moment, which is why
            // updateHourlyForecastSelection stores it before reloading.
            val chartEntries = toChartEntries(hourly, _uiState.value.option)

            val selectedIndex = fetchForecastData(_uiState.value.sport, daily, current, hourly)

            // A single update writes all results and clears the loading flag and the error
            // together, so observers see this load's data all at once.
            _uiState.update { 
                it.copy(
                    summary = summary,
                    chartEntries = chartEntries,
                    selectedIndex = selectedIndex,
                    currentConditions = currentConditions,
                    dailyConditions = dailyConditionsList,
                    selectedDay = daily,
                    hourlyForecast = hourly,
                    currentWeather = current,
                    alerts = alerts,
                    isLoading = false,
                    errorMessage = null
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that a load cancelled by reload ends quietly instead of being logged and
            // shown as an error.
            throw e
        } catch (e: Exception) {
            AppLog.e(e, "Error fetching weather data")
            // Keeps the previous content in the state and sets only the message, which is null if
            // the exception carries none.
            _uiState.update { it.copy(isLoading = false, errorMessage = e.message) }
        }
    }

    private suspend fun fetchForecastData(
        sport: WeatherForecastSport,
        daily: WeatherDay?,
        current: CurrentWeather?,
        hourly: List<WeatherHourly>
    ): Int {
        // Picks the inputs the sport score needs. For a day, the temperature is the midpoint: a
        // max of 20 and a min of 10 give 15. Any missing value becomes 0.0, and a missing
        // condition becomes CLEAR.
        val temp = if (isNow) current?.temperature ?: 0.0 else ((daily?.temperatureMax ?: 0.0) + (daily?.temperatureMin ?: 0.0)) / 2
        val humidity = if (isNow) current?.humidity ?: 0.0 else daily?.humidity ?: 0.0
        val wind = if (isNow) current?.windSpeed ?: 0.0 else daily?.windSpeed ?: 0.0
        val rain = if (isNow) current?.precipitationIntensity ?: 0.0 else daily?.precipitationAmount ?: 0.0
        val desc = if (isNow) current?.conditionCode ?: WeatherCondition.CLEAR else daily?.conditionCode ?: WeatherCondition.CLEAR

        // The repository turns these values, the hourly list, the state's day and isNow into the
        // selectedIndex stored in the state.
        return weatherRepository.getSportScore(
            hourly,
            uiState.value.day,
            sport,
            temp,
            humidity,
            wind,
            rain,
            desc,
            isNow
        )
    }

    private fun getCurrentWeatherSummary(current: CurrentWeather?): String {
        if (current == null) return ""
        val temp = current.formatTemperature()
        val tempFeeling = current.temperatureApparent
        val unitTemperature = currentTemperatureUnit()

        // The apparent temperature is truncated, not rounded: 21.7 gives 21º in Celsius. For
        // Fahrenheit it is converted first and then truncated.
        val feelingTemp = when (unitTemperature) {
            UnitTemperature.CELSIUS -> "${tempFeeling.toInt()}\u00ba"
            UnitTemperature.FAHRENHEIT -> "${tempFeeling.celsiusToFahrenheit().toInt()}\u00ba"
        }

        var summary = application.getString(
            R.string.current_weather_summary_main,
            temp,
            application.getString(current.conditionCode.description).lowercase()
        )

        // Compares the two formatted strings, so the feels-like part is added only when they
        // differ as text.
        if (feelingTemp != temp) {
            summary = summary.concat(
                application.getString(
                    R.string.current_weather_summary_feels_like,
                    feelingTemp
                )
            )
        }

        summary = summary.concat(
            application.getString(
                R.string.current_weather_summary_wind,
                current.formatWindSpeed(application)
            )
        )

        // The threshold sits just under 0.01, so an intensity of 0.01 or more adds the
        // precipitation sentence and 0.0 adds nothing.
        if (current.precipitationIntensity > 0.009) {
            summary += application.getString(
                R.string.current_weather_summary_intensity,
                "${current.precipitationIntensity} in/h"
            )
        }

        return summary
    }

    /**
     * Formats the date with the pattern EEE dd, giving a short weekday name and the day of the
     * month.
     */
    private fun getDailyForecastSummary(day: WeatherDay?): String {
        if (day == null) return ""
        var summary = application.getString(
            R.string.weather_summary_main,
            formatWithPattern("EEE dd", day.date),
            application.getString(day.conditionCode.description).lowercase(),
            day.formatTemperatureMax(),
            day.formatTemperatureMin()
        )

        summary = summary.concat(
            application.getString(
                R.string.weather_summary_wind_info,
                day.formatWindSpeed(application)
            )
        )

        // Only a chance above one half adds the rain sentence. A chance of 0.65 shows as 65, and
        // exactly 0.5 adds nothing.
        if (day.precipitationChance > 0.5) {
            summary += application.getString(
                R.string.weather_summary_rain_info,
                (day.precipitationChance * 100).toInt(),
                day.precipitationAmount
            )
        }

        return summary
    }

    /**
     * Keeps every condition except rain chance, rain amount and UV index, in the enum's order, and
     * formats each from current weather.
     */
    private fun getCurrentConditions(current: CurrentWeather?): List<WeatherDetailItem> {
        if (current == null) return emptyList()
        return WeatherInfoCondition.entries
            .filter { it != WeatherInfoCondition.RAIN_CHANCE && it != WeatherInfoCondition.RAIN_AMOUNT && it != WeatherInfoCondition.UV_INDEX }
            .map {
                val valStr = when (it) {
                    WeatherInfoCondition.TEMPERATURE -> current.formatTemperature()
                    WeatherInfoCondition.RAIN_CHANCE, WeatherInfoCondition.RAIN_AMOUNT -> "N/A"
                    WeatherInfoCondition.WIND_SPEED -> current.formatWindSpeed(application)
                    WeatherInfoCondition.UV_INDEX -> current.uvIndex.toString()
                    // Humidity is stored as a fraction: 0.63 shows as 63%.
                    WeatherInfoCondition.HUMIDITY -> "${(current.humidity * 100).toInt()}%"
                    WeatherInfoCondition.VISIBILITY -> "${current.visibility} m"
                    WeatherInfoCondition.PRESSURE -> "${current.pressure} inHg"
                }
                WeatherDetailItem(it.resId, it.titleRes, valStr)
            }
    }

    /**
     * Rows for a forecast day: every condition except visibility and pressure, in the enum's
     * order. Any entry the when does not name gets N/A.
     */
    private fun getDailyConditions(day: WeatherDay?): List<WeatherDetailItem> {
        if (day == null) return emptyList()
        return WeatherInfoCondition.entries
            .filter { it != WeatherInfoCondition.VISIBILITY && it != WeatherInfoCondition.PRESSURE }
            .map {
                val valStr = when (it) {
                    // Shows the range as the maximum first, then the minimum.
                    WeatherInfoCondition.TEMPERATURE -> "${day.formatTemperatureMax()} - ${day.formatTemperatureMin()}"
                    WeatherInfoCondition.RAIN_CHANCE -> "${(day.precipitationChance * 100).toInt()}%"
                    WeatherInfoCondition.RAIN_AMOUNT -> "${day.precipitationAmount} in/h"
                    WeatherInfoCondition.WIND_SPEED -> day.formatWindSpeed(application)
                    WeatherInfoCondition.UV_INDEX -> "${day.maxUvIndex}"
                    WeatherInfoCondition.HUMIDITY -> "${(day.humidity * 100).toInt()}%"
                    else -> "N/A"
                }
                WeatherDetailItem(it.resId, it.titleRes, valStr)
            }
    }

    /**
     * Makes one point per hourly entry: x is the entry's hour of the day, y is the chosen measure,
     * and the condition's icon is attached. Precipitation and UV are floored at 0.5, so a dry hour
     * (0.0) still gives a point of 0.5, while 1.2 stays 1.2.
     */
    private fun toChartEntries(hourly: List<WeatherHourly>, option: WeatherForecastOption): List<DataPoint> {
        return when (option) {
            WeatherForecastOption.TEMPERATURE -> hourly.map { DataPoint(it.dateTime.hour, it.temperature, it.conditionCode.iconRes) }
            WeatherForecastOption.WIND_SPEED -> hourly.map { DataPoint(it.dateTime.hour, it.windSpeed, it.conditionCode.iconRes) }
            WeatherForecastOption.PRECIPITATION -> hourly.map { DataPoint(it.dateTime.hour, max(0.5, it.precipitationAmount), it.conditionCode.iconRes) }
            WeatherForecastOption.HUMIDITY -> hourly.map { DataPoint(it.dateTime.hour, it.humidity, it.conditionCode.iconRes) }
            WeatherForecastOption.UV_INDEX -> hourly.map { DataPoint(it.dateTime.hour, max(0.5, it.uvIndex), it.conditionCode.iconRes) }
        }
    }

    // Selection handlers the map's forecast content calls (app.tracking.ContentLambda kind 8); each stores the
    // choice and loads the forecast again, so the chart (option), the sport score (sport) and the day's data follow.

    fun updateSelectedPerformanceForecastSport(sport: WeatherForecastSport) {
        _uiState.update { it.copy(sport = sport) }
        reload()
    }

    fun updateHourlyForecastSelection(option: WeatherForecastOption) {
        _uiState.update { it.copy(option = option) }
        reload()
    }

    /**
     * Stores the day in the same ISO offset form as the argument, so loadWeather and
     * currentDayTime can parse it back.
     */
    fun updateSelectedDay(day: ZonedDateTime) {
        _uiState.update { it.copy(day = day.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)) }
        reload()
    }

    // The forecast sheet's other handlers, as its function references call them (DispatchFunctionReference kinds
    // 18-20): the sport the performance card expands, the state under the names they read and write.

    /** The sport the performance card was toggled to; each value selects that sport (kind 18). */
    val sportToggle = MutableSharedFlow<WeatherForecastSport>()

    /** The sheet's state, read (kind 19). */
    val stateFlow: StateFlow<UiState> get() = uiState

    /** The sheet's state, written (kinds 19 and 20). */
    val mutableStateFlow: MutableStateFlow<UiState> get() = _uiState

    /**
     * Placed after sportToggle because property initializers and init blocks run in declaration
     * order; placed earlier, the field would still be null here.
     */
    init {
        // Each toggled sport goes through the same path as a direct selection.
        viewModelScope.launch { sportToggle.collect { updateSelectedPerformanceForecastSport(it) } }
        // A day picked on the sheet (kind 20 sets the state's day) loads that day's forecast.
        viewModelScope.launch { mappedSelectedTime.distinctUntilChanged().drop(1).collect { reload() } }
    }

    /**
     * The same mapping as the private toChartEntries, callable without an instance. Both must
     * change together for the two charts to agree.
     */
    companion object {
        /** The hourly forecast as chart points of the option (kind 19), as the view model's own chart does. */
        fun toChartEntries(hourly: List<WeatherHourly>, option: WeatherForecastOption): List<DataPoint> = when (option) {
            WeatherForecastOption.TEMPERATURE -> hourly.map { DataPoint(it.dateTime.hour, it.temperature, it.conditionCode.iconRes) }
            WeatherForecastOption.WIND_SPEED -> hourly.map { DataPoint(it.dateTime.hour, it.windSpeed, it.conditionCode.iconRes) }
            WeatherForecastOption.PRECIPITATION -> hourly.map { DataPoint(it.dateTime.hour, max(0.5, it.precipitationAmount), it.conditionCode.iconRes) }
            WeatherForecastOption.HUMIDITY -> hourly.map { DataPoint(it.dateTime.hour, it.humidity, it.conditionCode.iconRes) }
            WeatherForecastOption.UV_INDEX -> hourly.map { DataPoint(it.dateTime.hour, max(0.5, it.uvIndex), it.conditionCode.iconRes) }
        }
    }
}
