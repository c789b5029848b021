/*
 * Reads cached forecast data for one event and date: kind 0 returns the day summary as a
 * WeatherDay or null, and any other kind returns that day's hourly rows as a WeatherHourly list
 * sorted by dateTime. Both branches format the date with the loader's API to match the stored text
 * column, bind the event id, and parse stored date strings back into ZonedDateTime. Condition
 * codes are mapped through WeatherForecastLoader.parseCondition. A date that parses to null aborts
 * the read with IllegalStateException, and each branch closes its statement in finally.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.event.model.WeatherDay
import app.event.model.WeatherHourly
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherCondition

/**
 * The same date value filters the day table's date column or the hourly table's dayDate column,
 * depending on kind.
 */
class WeatherQuery(
    val database: WeatherForecastLoader,
    val date: ZonedDateTime,
    val selectedEventId: Long?,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                val _result: WeatherDay?
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM weather_day WHERE date = ? AND selectedEventId = ?")
                try {
                    // Unlike the stale checks, here the date is placeholder 1 and the event id
                    // placeholder 2, following this SQL text.
                    val _argIndex: Int = 1
                    val _tmp: String? = database.getApi().formatZonedDateTime(date)
                    if (_tmp == null) {
                        // A null formatted date binds NULL, and date = NULL never matches, so the
                        // result is null.
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _argIndex_1: Int = 2
                    if (selectedEventId == null) {
                        // The same holds for a null event id: no row can match.
                        _stmt.bindNull(_argIndex_1)
                    } else {
                        _stmt.bindLong(_argIndex_1, selectedEventId)
                    }
                    // All twelve column positions are resolved by name before stepping; a missing
                    // column throws even when no row would match.
                    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfTemperatureMax: Int = getColumnIndexOrThrow(_stmt, "temperatureMax")
                    val _columnIndexOfTemperatureMin: Int = getColumnIndexOrThrow(_stmt, "temperatureMin")
                    val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt, "conditionCode")
                    val _columnIndexOfWindSpeedAvg: Int = getColumnIndexOrThrow(_stmt, "windSpeedAvg")
                    val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "humidity")
                    val _columnIndexOfPrecipitationChance: Int =
                        getColumnIndexOrThrow(_stmt, "precipitationChance")
                    val _columnIndexOfPrecipitationAmount: Int =
                        getColumnIndexOrThrow(_stmt, "precipitationAmount")
                    val _columnIndexOfMaxUvIndex: Int = getColumnIndexOrThrow(_stmt, "maxUvIndex")
                    val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
                    val _columnIndexOfLastUpdatedTimestamp: Int =
                        getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")
                    val _columnIndexOfSelectedEventId: Int = getColumnIndexOrThrow(_stmt, "selectedEventId")
                    // The query has no LIMIT, but only one step is taken, so with several matching
                    // rows only the first is returned.
                    if (_stmt.step()) {
                        val _tmpDate: ZonedDateTime
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfDate)
                        }
                        // The stored date text is parsed back with the same API object used to
                        // format the bound value.
                        val _tmp_2: ZonedDateTime? = database.getApi().parseZonedDateTime(_tmp_1)
                        if (_tmp_2 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                        } else {
                            _tmpDate = _tmp_2
                        }
                        val _tmpTemperatureMax: Double = _stmt.getDouble(_columnIndexOfTemperatureMax)
                        val _tmpTemperatureMin: Double = _stmt.getDouble(_columnIndexOfTemperatureMin)
                        // The condition text is passed to the static parseCondition without a NULL
                        // check.
                        val _tmpConditionCode: WeatherCondition =
                            WeatherForecastLoader.parseCondition(_stmt.getText(_columnIndexOfConditionCode))
                        val _tmpWindSpeedAvg: Double = _stmt.getDouble(_columnIndexOfWindSpeedAvg)
                        val _tmpHumidity: Double = _stmt.getDouble(_columnIndexOfHumidity)
                        val _tmpPrecipitationChance: Double =
                            _stmt.getDouble(_columnIndexOfPrecipitationChance)
                        val _tmpPrecipitationAmount: Double =
                            _stmt.getDouble(_columnIndexOfPrecipitationAmount)
                        // The UV index is read as a Long and narrowed with toInt, which keeps only
                        // the low 32 bits.
                        val _tmpMaxUvIndex: Int = _stmt.getLong(_columnIndexOfMaxUvIndex).toInt()
                        val _tmpWindSpeed: Double = _stmt.getDouble(_columnIndexOfWindSpeed)
                        val _tmpLastUpdatedTimestamp: Long =
                            _stmt.getLong(_columnIndexOfLastUpdatedTimestamp)
                        // selectedEventId is read as a non-null Long even though the bound
                        // parameter is nullable; a row only matches when it equals a non-null id.
                        val _tmpSelectedEventId: Long = _stmt.getLong(_columnIndexOfSelectedEventId)
                        // Arguments are positional: date, max and min temperature, condition,
                        // average wind, humidity, precipitation chance and amount, max UV, wind
                        // speed, update time, event id.
                        _result = WeatherDay(_tmpDate, _tmpTemperatureMax, _tmpTemperatureMin,
                            _tmpConditionCode, _tmpWindSpeedAvg, _tmpHumidity, _tmpPrecipitationChance,
                            _tmpPrecipitationAmount, _tmpMaxUvIndex, _tmpWindSpeed,
                            _tmpLastUpdatedTimestamp, _tmpSelectedEventId)
                    } else {
                        // No matching day row yields null rather than an exception.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // The list order comes from ORDER BY dateTime ASC on the stored values; no sorting
                // is done in Kotlin.
                val _stmt: SQLiteStatement = _connection.prepare(
                    "SELECT * FROM weather_hourly WHERE dayDate = ? AND selectedEventId = ? ORDER BY dateTime ASC"
                )
                try {
                    val _argIndex: Int = 1
                    // The day filter matches dayDate, the day each hourly row belongs to,
                    // formatted the same way as in kind 0.
                    val _tmp: String? = database.getApi().formatZonedDateTime(date)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _argIndex_1: Int = 2
                    if (selectedEventId == null) {
                        _stmt.bindNull(_argIndex_1)
                    } else {
                        _stmt.bindLong(_argIndex_1, selectedEventId)
                    }
                    // Ten column positions are resolved once, before the loop, and reused for
                    // every row.
                    val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
                    val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
                    val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
                    val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "humidity")
                    val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
                    val _columnIndexOfPrecipitationAmount: Int =
                        getColumnIndexOrThrow(_stmt, "precipitationAmount")
                    val _columnIndexOfUvIndex: Int = getColumnIndexOrThrow(_stmt, "uvIndex")
                    val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt, "conditionCode")
                    val _columnIndexOfLastUpdatedTimestamp: Int =
                        getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")
                    val _columnIndexOfSelectedEventId: Int = getColumnIndexOrThrow(_stmt, "selectedEventId")
                    // Starts empty, so a day with no matching hours returns an empty list, never
                    // null.
                    val _result = ArrayList<WeatherHourly>()
                    // Each step reads one row; the loop ends when step returns false after the
                    // last row.
                    while (_stmt.step()) {
                        val _tmpDateTime: ZonedDateTime
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfDateTime)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfDateTime)
                        }
                        // Both dateTime and dayDate must parse; one bad row throws and discards
                        // the rows already collected.
                        val _tmp_2: ZonedDateTime? = database.getApi().parseZonedDateTime(_tmp_1)
                        if (_tmp_2 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                        } else {
                            _tmpDateTime = _tmp_2
                        }
                        val _tmpDayDate: ZonedDateTime
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfDayDate)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfDayDate)
                        }
                        val _tmp_4: ZonedDateTime? = database.getApi().parseZonedDateTime(_tmp_3)
                        if (_tmp_4 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                        } else {
                            _tmpDayDate = _tmp_4
                        }
                        val _tmpTemperature: Double = _stmt.getDouble(_columnIndexOfTemperature)
                        val _tmpHumidity: Double = _stmt.getDouble(_columnIndexOfHumidity)
                        val _tmpWindSpeed: Double = _stmt.getDouble(_columnIndexOfWindSpeed)
                        val _tmpPrecipitationAmount: Double =
                            _stmt.getDouble(_columnIndexOfPrecipitationAmount)
                        // Narrowed to Int like maxUvIndex in the day branch.
                        val _tmpUvIndex: Int = _stmt.getLong(_columnIndexOfUvIndex).toInt()
                        val _tmpConditionCode: WeatherCondition =
                            WeatherForecastLoader.parseCondition(_stmt.getText(_columnIndexOfConditionCode))
                        val _tmpLastUpdatedTimestamp: Long =
                            _stmt.getLong(_columnIndexOfLastUpdatedTimestamp)
                        val _tmpSelectedEventId: Long = _stmt.getLong(_columnIndexOfSelectedEventId)
                        // Rows are added in query order, so the list keeps the ascending dateTime
                        // ordering.
                        _result.add(WeatherHourly(_tmpDateTime, _tmpDayDate, _tmpTemperature,
                            _tmpHumidity, _tmpWindSpeed, _tmpPrecipitationAmount, _tmpUvIndex,
                            _tmpConditionCode, _tmpLastUpdatedTimestamp, _tmpSelectedEventId))
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement after the full scan or after an
                    // exception mid-loop.
                    _stmt.close()
                }
            }
        }
    }
}
