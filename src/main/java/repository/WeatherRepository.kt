package repository

import app.remoteapi.WeatherApi
import app.db.WeatherForecastLoader
import app.db.currentWeatherStale
import app.db.insertCurrentWeather
import app.db.getCurrentWeather
import app.db.dailyWeatherStale
import app.db.insertDailyForecasts
import app.db.getDailyForecasts
import app.db.getDailyForecastsFrom
import app.db.hourlyWeatherStale
import app.db.insertHourlyForecasts
import app.db.getHourlyForecasts
import app.db.weatherAlertsStale
import app.db.insertActiveWeatherAlerts
import app.db.getActiveWeatherAlerts
import app.event.model.CurrentWeatherEntity
import entity.WeatherAlertEntity
import app.event.model.WeatherDay
import app.event.model.WeatherHourly
import app.repository.WeatherRequest
import java.time.ZoneOffset
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.remote.response.WeatherAlert
import java.time.format.DateTimeFormatter
import kotlin.math.max
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import nu.veldezo.event_core.data.model.WeatherCondition
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import prefs.RankingPrefs
import score.SportScores
import app.event.EventTheme
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * Repository for weather data.
 *
 * @property weatherKitApi The API for fetching weather data.
 * @property weatherDao The DAO for accessing weather data in local storage.
 */
class WeatherRepository(
    val weatherKitApi: WeatherApi,
    private val weatherDao: WeatherForecastLoader
) {

    /**
     * Calculates the sport score for a given weather forecast.
     *
     * @param weatherForecast The hourly weather forecast for the sport event.
     * @param sport The sport for which the score is calculated.
     * @param temp The temperature.
     * @param humi The humidity percentage.
     * @param wind The wind speed.
     * @param rain The rain amount.
     * @param conditionCode The weather condition code.
     * @param isIndoor Passed on to [isThunderstormExpected].
     * @return The sport score for the given weather forecast.
     */
    suspend fun getSportScore(
        weatherForecast: List<WeatherHourly>,
        sport: WeatherForecastSport,
        temp: Double,
        humi: Double,
        wind: Double,
        rain: Double,
        conditionCode: WeatherCondition,
        isIndoor: Boolean
    ): Int {

        // The when is an expression over the enum with no else, so a new sport value fails to
        // compile until it gets a branch.
        val scores: SportScores = when (sport) {
            WeatherForecastSport.RUNNING -> {
                // Lower bounds are inclusive and upper bounds exclusive. Values of 35 or more,
                // below -100, or NaN fall through to 0.
                val tempScore = when (temp) {
                    in -100.0..<0.0 -> 4
                    in 0.0..<6.0 -> 6
                    in 6.0..<14.0 -> 8
                    in 14.0..<21.0 -> 10
                    in 21.0..<27.0 -> 8
                    in 27.0..<30.0 -> 6
                    in 30.0..<35.0 -> 3
                    else -> 0
                }

                // Humidity of 101 or more, negative values and NaN score 0.
                val humiScore = when (humi) {
                    in 0.0..<21.0 -> 8
                    in 21.0..<41.0 -> 9
                    in 41.0..<61.0 -> 10
                    in 61.0..<71.0 -> 7
                    in 71.0..<81.0 -> 4
                    in 81.0..<91.0 -> 3
                    in 91.0..<101.0 -> 1
                    else -> 0
                }

                // Wind of 16 or more scores 1 up to Double.MAX_VALUE. Only negative, infinite or
                // NaN input reaches 0.
                val windScore = when (wind) {
                    in 0.0..<1.0 -> 10
                    in 1.0..<4.0 -> 8
                    in 4.0..<7.0 -> 6
                    in 7.0..<10.0 -> 4
                    in 10.0..<13.0 -> 3
                    in 13.0..<16.0 -> 2
                    in 16.0..Double.MAX_VALUE -> 1
                    else -> 0
                }

                // Negative or NaN rain scores 0, lower than any real amount.
                val rainScore = when (rain) {
                    in 0.0..<0.1 -> 10
                    in 0.1..<1.0 -> 8
                    in 1.0..<6.0 -> 6
                    in 6.0..<11.0 -> 5
                    in 11.0..<21.0 -> 4
                    in 21.0..<31.0 -> 2
                    in 31.0..Double.MAX_VALUE -> 1
                    else -> 0
                }

                // Only these five codes lower the score. Every other condition scores 10.
                val conditionScore = when (conditionCode) {
                    WeatherCondition.THUNDERSTORM -> 5
                    WeatherCondition.ISOLATED_THUNDERSTORMS -> 7
                    WeatherCondition.STRONG_STORMS -> 1
                    WeatherCondition.BLOWING_DUST -> 5
                    WeatherCondition.HAIL -> 5
                    else -> 10
                }

                SportScores(tempScore, humiScore, windScore, rainScore, conditionScore)
            }
            WeatherForecastSport.CYCLING -> {
                // This matches running except that sub-zero temperatures score 3 instead of 4.
                val tempScore = when (temp) {
                    in -100.0..<0.0 -> 3
                    in 0.0..<6.0 -> 6
                    in 6.0..<14.0 -> 8
                    in 14.0..<21.0 -> 10
                    in 21.0..<27.0 -> 8
                    in 27.0..<30.0 -> 6
                    in 30.0..<35.0 -> 3
                    else -> 0
                }

                val humiScore = when (humi) {
                    in 0.0..<21.0 -> 8
                    in 21.0..<41.0 -> 9
                    in 41.0..<61.0 -> 10
                    in 61.0..<71.0 -> 7
                    in 71.0..<81.0 -> 4
                    in 81.0..<91.0 -> 3
                    in 91.0..<101.0 -> 1
                    else -> 0
                }

                val windScore = when (wind) {
                    in 0.0..<1.0 -> 10
                    in 1.0..<4.0 -> 8
                    in 4.0..<7.0 -> 6
                    in 7.0..<10.0 -> 4
                    in 10.0..<13.0 -> 3
                    in 13.0..<16.0 -> 2
                    in 16.0..Double.MAX_VALUE -> 1
                    else -> 0
                }

                val rainScore = when(rain) {
                    in 0.0..<0.1 -> 10
                    in 0.1..<1.0 -> 8
                    in 1.0..<6.0 -> 6
                    in 6.0..<11.0 -> 5
                    in 11.0..<21.0 -> 4
                    in 21.0..<31.0 -> 2
                    in 31.0..Double.MAX_VALUE -> 1
                    else -> 0
                }

                val conditionScore = when (conditionCode) {
                    WeatherCondition.THUNDERSTORM -> 5
                    WeatherCondition.ISOLATED_THUNDERSTORMS -> 7
                    WeatherCondition.STRONG_STORMS -> 1
                    WeatherCondition.BLOWING_DUST -> 5
                    WeatherCondition.HAIL -> 5
                    else -> 10
                }

                SportScores(tempScore, humiScore, windScore, rainScore, conditionScore)
            }
            WeatherForecastSport.WALKING -> {
                // Walking peaks at 12 to 19 degrees, and anything from 31 up scores 2 rather than
                // 0.
                val tempScore = when(temp) {
                    in -100.0..<0.0 -> 3
                    in 0.0..<7.0 -> 5
                    in 7.0..<12.0 -> 9
                    in 12.0..<19.0 -> 10
                    in 19.0..<24.0 -> 8
                    in 24.0..<31.0 -> 5
                    in 31.0..Double.MAX_VALUE -> 2
                    else -> 0
                }

                val humiScore = when (humi) {
                    in 0.0..<21.0 -> 8
                    in 21.0..<41.0 -> 9
                    in 41.0..<61.0 -> 10
                    in 61.0..<71.0 -> 7
                    in 71.0..<81.0 -> 4
                    in 81.0..<91.0 -> 3
                    in 91.0..<101.0 -> 1
                    else -> 0
                }

                val windScore = when (wind) {
                    in 0.0..<1.0 -> 10
                    in 1.0..<4.0 -> 9
                    in 4.0..<7.0 -> 8
                    in 7.0..<10.0 -> 6
                    in 10.0..<13.0 -> 4
                    in 13.0..<16.0 -> 2
                    in 16.0..Double.MAX_VALUE -> 1
                    else -> 0
                }

                val rainScore = when(rain) {
                    in 0.0..<0.1 -> 10
                    in 0.1..<1.0 -> 9
                    in 1.0..<6.0 -> 8
                    in 6.0..<11.0 -> 6
                    in 11.0..<21.0 -> 5
                    in 21.0..<31.0 -> 2
                    in 31.0..Double.MAX_VALUE -> 1
                    else -> 0
                }

                val conditionScore = when (conditionCode) {
                    WeatherCondition.THUNDERSTORM -> 5
                    WeatherCondition.ISOLATED_THUNDERSTORMS -> 7
                    WeatherCondition.STRONG_STORMS -> 1
                    WeatherCondition.BLOWING_DUST -> 6
                    WeatherCondition.HAIL -> 6
                    else -> 10
                }

                SportScores(tempScore, humiScore, windScore, rainScore, conditionScore)
            }
            WeatherForecastSport.SWIMMING -> {
                // Swimming favours warmer air, peaking at 19 to 24 degrees. Even sub-zero
                // temperatures score 1, not 0.
                val tempScore = when(temp) {
                    in -100.0..<0.0 -> 1
                    in 0.0..<7.0 -> 2
                    in 7.0..<12.0 -> 4
                    in 12.0..<19.0 -> 8
                    in 19.0..<24.0 -> 10
                    in 24.0..<31.0 -> 9
                    in 31.0..Double.MAX_VALUE -> 6
                    else -> 0
                }

                // Every band scores 10, so humidity only matters when it is outside 0 to 101.
                val humiScore = when (humi) {
                    in 0.0..<21.0, in 21.0..<41.0,
                    in 41.0..<61.0, in 61.0..<71.0,
                    in 71.0..<81.0, in 81.0..<91.0,
                    in 91.0..<101.0 -> 10
                    else -> 0
                }

                val windScore = when (wind) {
                    in 0.0..<1.0 -> 10
                    in 1.0..<4.0 -> 9
                    in 4.0..<7.0 -> 7
                    in 7.0..<10.0 -> 5
                    in 10.0..<13.0 -> 4
                    in 13.0..<16.0 -> 2
                    in 16.0..Double.MAX_VALUE -> 1
                    else -> 0
                }

                // Light and moderate rain (0.1 to 6) both score 9. Heavy rain still scores 4.
                val rainScore = when(rain) {
                    in 0.0..<0.1 -> 10
                    in 0.1..<1.0 -> 9
                    in 1.0..<6.0 -> 9
                    in 6.0..<11.0 -> 7
                    in 11.0..<21.0 -> 6
                    in 21.0..<31.0 -> 5
                    in 31.0..Double.MAX_VALUE -> 4
                    else -> 0
                }

                val conditionScore = when (conditionCode) {
                    WeatherCondition.THUNDERSTORM -> 4
                    WeatherCondition.ISOLATED_THUNDERSTORMS -> 6
                    WeatherCondition.STRONG_STORMS -> 1
                    // Blowing dust is scored more mildly for swimming than for the land sports.
                    WeatherCondition.BLOWING_DUST -> 7
                    WeatherCondition.HAIL -> 6
                    else -> 10
                }

                SportScores(tempScore, humiScore, windScore, rainScore, conditionScore)
            }
        }

        // Each sub-score is 0 to 10, so the average is 0 to 10. Running at 18 degrees, 50
        // humidity, wind 2, rain 0 and a clear condition gives (10 + 10 + 8 + 10 + 10) / 5 = 9.6.
        val averageScore = (scores.temp + scores.humi + scores.wind + scores.rain + scores.condition) / 5.0

        // This uses the forecast list, not conditionCode. A THUNDERSTORM condition can therefore
        // lower the condition score and also add the -3 penalty. It may fetch alerts over the
        // network, which is why this function suspends.
        val isThunderstormExpected = isThunderstormExpected(weatherForecast, isIndoor)

        val finalScore = if (isThunderstormExpected) {
            // A storm subtracts 3 but never goes below 1. For example, an average of 8.6 becomes
            // 5.6 and an average of 3.2 becomes 1.0.
            max(averageScore - 3.0, 1.0)
        } else {
            averageScore
        }

        // toInt truncates toward zero, so 9.6 gives 9 and 5.6 gives 5.
        return finalScore.toInt()
    }

    /**
     * Checks if a thunderstorm is expected in the given weather forecast.
     *
     * @param weatherForecast The hourly weather forecast for the sport event.
     * @param isIndoor Whether only the forecast of the current hour is checked.
     * @return `true` if there are active weather alerts or a thunderstorm is expected, `false` otherwise.
     */
    suspend fun isThunderstormExpected(
        weatherForecast: List<WeatherHourly>,
        isIndoor: Boolean
    ): Boolean {
        // An empty forecast returns false before the alert lookup, so active alerts are never
        // counted when there is no hourly data.
        if (weatherForecast.isEmpty()) return false

        // any active weather alert for the event location counts
        if (refreshWeatherAlerts(
                lat = EventTheme.currentEvent.value?.latitude ?: 0.0,
                lng = EventTheme.currentEvent.value?.longitude ?: 0.0
            ).isNotEmpty()
        ) return true

        if (isIndoor) { // Check only the current hour
            // The entry whose hour holds the current instant, wherever the list starts; with no
            // such entry nothing is expected.
            val now = ZonedDateTime.now()
            return weatherForecast.firstOrNull { !it.dateTime.isAfter(now) && it.dateTime.plusHours(1).isAfter(now) }?.conditionCode == WeatherCondition.THUNDERSTORM

        } else { // Check every hour of the forecast
            // Only THUNDERSTORM is matched here. ISOLATED_THUNDERSTORMS and STRONG_STORMS lower
            // the condition score but never trigger the penalty.
            for (hour in weatherForecast) {
                if (hour.conditionCode == WeatherCondition.THUNDERSTORM) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Refreshes the current weather for a given location.
     *
     * @param lat The latitude.
     * @param lng The longitude.
     * @param expiryTime The expiry time.
     * @return The stored current weather.
     */
    suspend fun refreshCurrentWeather(lat: Double, lng: Double, expiryTime: Int): CurrentWeatherEntity? {
        // check if current weather is stale
        val now = System.currentTimeMillis()
        // This value is the staleness flag from the DAO, not a weather object.
        val currentWeather = weatherDao.currentWeatherStale(RankingPrefs.currentEventId(), now, expiryTime)

        if (currentWeather) {
            // fetch latest weather
            val weatherForecast = safeApiCall { weatherKitApi.getCurrentWeather(lat, lng) }.data?.currentWeather

            // update database
            if (weatherForecast != null) {
                // Every insert uses the fixed id "current_weather" together with the current event
                // id. When the fetch fails nothing is written, and the previously stored row, or
                // null, is returned.
                weatherDao.insertCurrentWeather(
                    CurrentWeatherEntity(
                        id = "current_weather",
                        conditionCode = weatherForecast.conditionCode,
                        daylight = weatherForecast.daylight,
                        humidity = weatherForecast.humidity,
                        name = weatherForecast.name,
                        precipitationIntensity = weatherForecast.precipitationIntensity,
                        pressure = weatherForecast.pressure,
                        pressureTrend = weatherForecast.pressureTrend,
                        temperature = weatherForecast.temperature,
                        temperatureApparent = weatherForecast.temperatureApparent,
                        temperatureDewPoint = weatherForecast.temperatureDewPoint,
                        uvIndex = weatherForecast.uvIndex,
                        visibility = weatherForecast.visibility,
                        windDirection = weatherForecast.windDirection,
                        windGust = weatherForecast.windGust,
                        windSpeed = weatherForecast.windSpeed,
                        lastUpdatedTimestamp = System.currentTimeMillis(),
                        selectedEventId = RankingPrefs.currentEventId()
                    )
                )
            }
        }

        // read the stored current weather
        return weatherDao.getCurrentWeather(RankingPrefs.currentEventId())
    }

    /**
     * Refreshes the daily weather forecast for a given location.
     *
     * @param lat The latitude.
     * @param lng The longitude.
     * @param start The start date.
     * @param end The end date.
     * @return The stored daily forecasts between start and end.
     */
    suspend fun refreshDailyForecast(
        lat: Double,
        lng: Double,
        start: ZonedDateTime,
        end: ZonedDateTime
    ): List<WeatherDay> {
        // check if daily weather is stale
        if (weatherDao.dailyWeatherStale(480, start)) {

            // fetch latest weather forecast
            val weatherForecast = safeApiCall {
                // This uses a fixed expiry of 480, whereas refreshWeatherForecast passes
                // weatherForecastScore * 8. For example, a score of 60 gives the same 480.
                weatherKitApi.getDailyForecast(
                    latitude = lat,
                    longitude = lng,
                    start = start.withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'")),
                    end = end.withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'"))
                ).forecastDaily.days
            }.data

            // update database
            val dailyForecasts: List<WeatherDay> = if (weatherForecast != null) {
                weatherForecast.map {
                    // date is taken from the sunrise timestamp, so the stored day follows that
                    // value. When there is no current event, rows are stored under event 0.
                    WeatherDay(
                        date = ZonedDateTime.parse(it.sunrise),
                        temperatureMax = it.temperatureMax,
                        temperatureMin = it.temperatureMin,
                        conditionCode = it.conditionCode,
                        windSpeedAvg = it.windSpeedAvg,
                        humidity = it.daytimeForecast.humidity,
                        precipitationChance = it.precipitationChance,
                        precipitationAmount = it.precipitationAmount,
                        maxUvIndex = it.maxUvIndex,
                        windSpeed = it.daytimeForecast.windSpeed,
                        lastUpdatedTimestamp = System.currentTimeMillis(),
                        selectedEventId = RankingPrefs.currentEventId() ?: 0L
                    )
                }
            } else {
                // A failed fetch still calls insertDailyForecasts, with an empty list.
                emptyList()
            }
            weatherDao.insertDailyForecasts(dailyForecasts)
        }

        // read the stored daily forecasts
        return weatherDao.getDailyForecasts(
            RankingPrefs.currentEventId(),
            start,
            end
        )
    }

    /**
     * Refreshes the weather forecast for a given location.
     *
     * @param lat The latitude.
     * @param lng The longitude.
     * @param start The start date.
     * @param end The end date.
     * @param weatherForecastScore The weather forecast score.
     * @return The stored forecasts from the start date.
     */
    suspend fun refreshWeatherForecast(
        lat: Double,
        lng: Double,
        start: String,
        end: String,
        weatherForecastScore: Int
    ): List<WeatherDay> {

        val day = ZonedDateTime.parse(start, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        // check if weather is stale
        val dailyWeatherDataStale = weatherDao.dailyWeatherStale(
            expiryTime = weatherForecastScore * 8,
            date = day
        )

        // Both strings must carry an offset for ISO_OFFSET_DATE_TIME, or parse throws. end is only
        // parsed on this path.
        if (dailyWeatherDataStale) {
            val currentDate = ZonedDateTime.parse(end, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

            // refreshDailyForecast repeats its own staleness check with the fixed 480. A stale
            // result above with a shorter expiry does not by itself force a fetch.
            refreshDailyForecast(
                lat = lat,
                lng = lng,
                start = day,
                end = currentDate
            )
        }

        // read the stored forecasts from the start date
        return weatherDao.getDailyForecastsFrom(day, RankingPrefs.currentEventId())
    }

    /**
     * Refreshes the hourly weather forecast for a given location.
     *
     * @param lat The latitude.
     * @param lng The longitude.
     * @param start The start date.
     * @param end The end date.
     * @return The stored hourly forecasts.
     */
    suspend fun refreshHourlyForecast(
        lat: Double,
        lng: Double,
        start: String,
        end: String
    ): List<WeatherHourly> {

        // check if hourly weather data is stale
        val day = ZonedDateTime.parse(start, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Staleness is keyed on the parsed start day and the current time.
        val hourlyDataStale = weatherDao.hourlyWeatherStale(day, System.currentTimeMillis())

        if (hourlyDataStale) {

            // fetch latest hourly forecast
            val hourlyWeatherForecast = safeApiCall {
                // The hourly endpoint takes the raw start and end strings, not parsed dates.
                weatherKitApi.getHourlyForecast(
                    latitude = lat,
                    longitude = lng,
                    start = start,
                    end = end
                ).forecastHourly.hours
            }

            // update database
            weatherDao.insertHourlyForecasts(
                hourlyWeatherForecast.data?.map {
                    // Every row gets date = day, the parsed start, rather than its own time. A
                    // read by day therefore returns all rows from this fetch.
                    WeatherHourly(
                        dateTime = it.forecastStart,
                        dayDate = day,
                        temperature = it.temperature,
                        humidity = it.humidity,
                        windSpeed = it.windSpeed,
                        precipitationAmount = it.precipitationAmount,
                        uvIndex = it.uvIndex,
                        conditionCode = it.conditionCode,
                        lastUpdatedTimestamp = System.currentTimeMillis(),
                        selectedEventId = RankingPrefs.currentEventId() ?: 0L
                    )
                } ?: emptyList()
            )
        }

        // read the stored hourly forecasts
        return weatherDao.getHourlyForecasts(day, RankingPrefs.currentEventId())
    }

    /**
     * Refreshes the weather alerts for a given location.
     *
     * @param lat The latitude.
     * @param lng The longitude.
     * @return The active weather alerts.
     */
    suspend fun refreshWeatherAlerts(
        lat: Double,
        lng: Double
    ): List<WeatherAlertEntity> {

        // check if weather alerts are stale
        val now = System.currentTimeMillis()
        // When the stored alerts are not stale, no request is made and only stored alerts are
        // returned.
        if (weatherDao.weatherAlertsStale(RankingPrefs.currentEventId(), now)) {

            // fetch latest weather alerts
            val weatherAlerts = safeApiCall { WeatherRequest(this, lat, lng, 1).invoke() as List<WeatherAlert> }

            // update database; an empty result is stored as a single empty alert
            weatherDao.insertActiveWeatherAlerts(
                weatherAlerts = (weatherAlerts.data?.map {
                    WeatherAlertEntity(
                        attributionURL = it.attributionURL,
                        certainty = it.certainty,
                        countryCode = it.countryCode,
                        description = it.description,
                        detailsUrl = it.detailsUrl,
                        eventSource = it.eventSource,
                        expireTime = it.expireTime,
                        importance = it.importance,
                        issuedTime = it.issuedTime,
                        severity = it.severity,
                        source = it.source,
                        urgency = it.urgency,
                        lastUpdatedTimestamp = System.currentTimeMillis(),
                        selectedEventId = RankingPrefs.currentEventId() ?: 0L
                    )
                } ?: emptyList()).ifEmpty { listOf(WeatherAlertEntity()) }
            )
        }

        // read the active weather alerts
        return weatherDao.getActiveWeatherAlerts(System.currentTimeMillis(), RankingPrefs.currentEventId())
    }

    /** The current weather at the place, fetched again when the stored one is older than expiryTime minutes (an hour by default). */
    suspend fun getCurrentWeather(lat: Double, lng: Double, expiryTime: Int = 60): CurrentWeatherEntity? =
        refreshCurrentWeather(lat, lng, expiryTime)

    /** The day's forecast: the first stored day from [start] (an ISO offset date-time) up to [end]. */
    suspend fun getWeatherForecastDaily(lat: Double, lng: Double, start: String, end: String): WeatherDay? =
        getWeatherDailyConditions(lat, lng, start, end).firstOrNull()

    /** The hourly forecasts from [start] up to [end] (ISO offset date-times). */
    suspend fun getWeatherForecastHourly(lat: Double, lng: Double, start: String, end: String): List<WeatherHourly> =
        refreshHourlyForecast(lat, lng, start, end)

    /** The daily forecasts from [start] up to [end] (ISO offset date-times). */
    suspend fun getWeatherDailyConditions(lat: Double, lng: Double, start: String, end: String): List<WeatherDay> =
        refreshDailyForecast(
            lat,
            lng,
            ZonedDateTime.parse(start, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            ZonedDateTime.parse(end, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        )

    /** [getSportScore] for the forecast of [day]. */
    suspend fun getSportScore(
        weatherForecast: List<WeatherHourly>,
        day: String,
        sport: WeatherForecastSport,
        temp: Double,
        humi: Double,
        wind: Double,
        rain: Double,
        conditionCode: WeatherCondition,
        isIndoor: Boolean
    ): Int = getSportScore(weatherForecast, sport, temp, humi, wind, rain, conditionCode, isIndoor)

    /** The current weather at the current event's place, refreshed when a race is selected. */
    fun observeWeather(raceId: Long): LiveData<CurrentWeatherEntity?> = liveData {
        emit(
            getCurrentWeather(
                EventTheme.currentEvent.value?.latitude ?: 0.0,
                EventTheme.currentEvent.value?.longitude ?: 0.0
            )
        )
    }
}
