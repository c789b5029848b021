/*
 * Weather forecast, current weather and alert access on the loader's database. Reads and staleness
 * checks run read-only outside a transaction, and inserts run in a write transaction. Most checks
 * and reads take the current time and the selected event from the caller; dailyWeatherStale reads
 * both itself. Several calls share one query class and choose their query by a kind number.
 */
package app.db

import androidx.compose.material.DatabaseReadLambda
import androidx.room.util.performSuspending
import app.event.model.CurrentWeatherEntity
import app.event.model.WeatherDay
import app.event.model.WeatherHourly
import app.motion.DispatchLambda
import prefs.RankingPrefs
import app.ui.compose.ParticipantQuery
import entity.WeatherAlertEntity
import java.time.ZonedDateTime

/*
 * Queries of the weather DAO (WeatherForecastDao, tables weather_day, weather_hourly,
 * current_weather and weather_alerts), each on its given body. The stale checks answer true when
 * no row of the event was written within the given number of minutes.
 */

suspend fun WeatherForecastLoader.currentWeatherStale(selectedEventId: Long?, now: Long, expiryTime: Int): Boolean =
    performSuspending(dependencies, true, false) { CurrentWeatherStaleQuery(selectedEventId, now, expiryTime).invoke(it) }

/**
 * Stored inside a write transaction by DatabaseWriter kind 24.
 */
suspend fun WeatherForecastLoader.insertCurrentWeather(currentWeather: CurrentWeatherEntity) =
    performSuspending(dependencies, false, true, DatabaseWriter(24, this, currentWeather))

/**
 * A null selectedEventId is passed on to the query unchanged, and the result is cast to a nullable
 * entity.
 */
suspend fun WeatherForecastLoader.getCurrentWeather(selectedEventId: Long?): CurrentWeatherEntity? =
    performSuspending(dependencies, true, false) { DatabaseWriter(25, selectedEventId, this).invoke(it) as CurrentWeatherEntity? }

/** Stale when the selected event has no day row for date written within expiryTime minutes. */
suspend fun WeatherForecastLoader.dailyWeatherStale(expiryTime: Int, date: ZonedDateTime): Boolean {
    // Unlike the other checks, this one reads the clock and the selected event itself, both before
    // the query runs, so a single time and event hold for the whole check.
    val now = System.currentTimeMillis()
    val eventId = RankingPrefs.getSelectedEventId()
    return performSuspending(dependencies, true, false) { WeatherDayStaleQuery(eventId, this, date, now, expiryTime).invoke(it) }
}

/**
 * The whole day list is written in one write transaction; the hourly insert uses the same class
 * with kind 0.
 */
suspend fun WeatherForecastLoader.insertDailyForecasts(days: List<WeatherDay>) =
    performSuspending(dependencies, false, true, ReplaceEventsTransaction(this, days, 1))

/**
 * end may be null and is passed on as it is; start always is given.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WeatherForecastLoader.getDailyForecasts(selectedEventId: Long?, start: ZonedDateTime, end: ZonedDateTime?): List<WeatherDay> =
    performSuspending(dependencies, true, false) { DispatchLambda(selectedEventId, this, start, end, 1).invoke(it) as List<WeatherDay> }

/**
 * Shares WeatherQuery with getHourlyForecasts: kind 0 gives days and kind 1 gives hours for the
 * same day and event arguments.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WeatherForecastLoader.getDailyForecastsFrom(day: ZonedDateTime, selectedEventId: Long?): List<WeatherDay> =
    performSuspending(dependencies, true, false) { WeatherQuery(this, day, selectedEventId, 0).invoke(it) as List<WeatherDay> }

/**
 * day may be null; the query's result is cast to Boolean, so it must return one.
 */
suspend fun WeatherForecastLoader.hourlyWeatherStale(day: ZonedDateTime?, now: Long): Boolean =
    performSuspending(dependencies, true, false) { ParticipantQuery(now, this, day, 7).invoke(it) as Boolean }

/**
 * All hours are written in a single write transaction.
 */
suspend fun WeatherForecastLoader.insertHourlyForecasts(hours: List<WeatherHourly>) =
    performSuspending(dependencies, false, true, ReplaceEventsTransaction(this, hours, 0))

@Suppress("UNCHECKED_CAST")
suspend fun WeatherForecastLoader.getHourlyForecasts(day: ZonedDateTime, selectedEventId: Long?): List<WeatherHourly> =
    performSuspending(dependencies, true, false) { WeatherQuery(this, day, selectedEventId, 1).invoke(it) as List<WeatherHourly> }

/**
 * Uses the caller's now rather than reading the clock, so tests and callers control the time used.
 */
suspend fun WeatherForecastLoader.weatherAlertsStale(selectedEventId: Long?, now: Long): Boolean =
    performSuspending(dependencies, true, false) { DatabaseReadLambda(selectedEventId, now, 7).invoke(it) as Boolean }

/**
 * The alert list is written in one write transaction by DatabaseWriter kind 26.
 */
suspend fun WeatherForecastLoader.insertActiveWeatherAlerts(weatherAlerts: List<WeatherAlertEntity>) =
    performSuspending(dependencies, false, true, DatabaseWriter(26, this, weatherAlerts))

/**
 * Whether an alert counts as active is judged against the now the caller passes in.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WeatherForecastLoader.getActiveWeatherAlerts(now: Long, selectedEventId: Long?): List<WeatherAlertEntity> =
    performSuspending(dependencies, true, false) { ParticipantQuery(now, selectedEventId, this, 6).invoke(it) as List<WeatherAlertEntity> }
