/*
 * Binds one of four weather entity types to an insert-or-replace statement. The id chooses both
 * the cast in bind and the SQL in createQuery: 0 for daily forecasts, 1 for hourly, 2 for alerts
 * and any other value for current weather. Date-times are turned into text through
 * __db.getApi().formatZonedDateTime, and condition codes through __db.conditionToString. Severity
 * becomes its enum name and daylight becomes 1 or 0. The placeholder numbers used in each bind
 * branch must line up with the column list of the query for the same id.
 */
package app.db

import androidx.room.EntityInsertAdapter
import app.event.model.CurrentWeatherEntity
import app.event.model.WeatherAlert2
import app.event.model.WeatherDay
import app.event.model.WeatherHourly
import app.util3.CommonUtils
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

/**
 * The id is fixed per instance, so one adapter handles exactly one table. Giving it an entity of a
 * different type for its id throws ClassCastException at the cast.
 */
class `WeatherEntityInsertAdapter`(
    val __db: WeatherForecastLoader,
    val id: Int
) : EntityInsertAdapter<Any?>() {
    // Note: the statement's double binder takes the value first and the index second.
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (id) {
            0 -> {
                val _tmp = entity as WeatherDay
                val _tmp_1 = __db.getApi().formatZonedDateTime(_tmp.date)
                // A null formatted date goes to bindNull rather than being bound as text.
                if (_tmp_1 == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmp_1)
                }
                // Numeric values are widened before binding: fractional fields to Double through
                // bindDouble, counts and indexes to Long through bindLong.
                statement.bindDouble(2, _tmp.temperatureMax.toDouble())
                statement.bindDouble(3, _tmp.temperatureMin.toDouble())
                // The condition code is bound as the text from conditionToString with no null
                // branch, here and in the hourly and current-weather branches.
                statement.bindText(4, __db.conditionToString(_tmp.conditionCode))
                statement.bindDouble(5, _tmp.windSpeedAvg.toDouble())
                statement.bindDouble(6, _tmp.humidity.toDouble())
                statement.bindDouble(7, _tmp.precipitationChance.toDouble())
                statement.bindDouble(8, _tmp.precipitationAmount.toDouble())
                // maxUvIndex is widened with toLong for bindLong. lastUpdatedTimestamp and
                // selectedEventId below are bound as they are, since bindLong already takes a
                // Long.
                statement.bindLong(9, _tmp.maxUvIndex.toLong())
                statement.bindDouble(10, _tmp.windSpeed.toDouble())
                statement.bindLong(11, _tmp.lastUpdatedTimestamp)
                statement.bindLong(12, _tmp.selectedEventId)
            }
            1 -> {
                val _tmp_2 = entity as WeatherHourly
                // Hourly rows carry two date-times, the hour and its day, each formatted on its
                // own, so either can be NULL independently of the other.
                val _tmp_3 = __db.getApi().formatZonedDateTime(_tmp_2.dateTime)
                if (_tmp_3 == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmp_3)
                }
                val _tmp_4 = __db.getApi().formatZonedDateTime(_tmp_2.dayDate)
                if (_tmp_4 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp_4)
                }
                // Placeholder order here differs from the daily branch: humidity is 4 and the
                // condition code is 8, matching the weather_hourly column list.
                statement.bindDouble(3, _tmp_2.temperature.toDouble())
                statement.bindDouble(4, _tmp_2.humidity.toDouble())
                statement.bindDouble(5, _tmp_2.windSpeed.toDouble())
                statement.bindDouble(6, _tmp_2.precipitationAmount.toDouble())
                statement.bindLong(7, _tmp_2.uvIndex.toLong())
                statement.bindText(8, __db.conditionToString(_tmp_2.conditionCode))
                statement.bindLong(9, _tmp_2.lastUpdatedTimestamp)
                statement.bindLong(10, _tmp_2.selectedEventId)
            }
            2 -> {
                val _tmp_5 = entity as WeatherAlert2
                // The alert id is the one value bound into a wrapped placeholder. Any id other
                // than 0, say 42, is written as is and, with OR REPLACE, may overwrite a row
                // already holding it.
                statement.bindLong(1, _tmp_5.id)
                val _tmp_6: String? = _tmp_5.attributionUrl
                if (_tmp_6 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp_6)
                }
                val _tmp_7: String? = _tmp_5.certainty
                if (_tmp_7 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp_7)
                }
                val _tmp_8: String? = _tmp_5.countryCode
                if (_tmp_8 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_8)
                }
                // Description and detailsUrl are bound with bindText directly, with no null
                // branch, unlike the optional text fields around them.
                statement.bindText(5, _tmp_5.description)
                statement.bindText(6, _tmp_5.detailsUrl)
                val _tmp_9: String? = _tmp_5.eventSource
                if (_tmp_9 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_9)
                }
                val _tmp_10 = _tmp_5.expireTime
                // Expiry and issue times use the same formatter as the forecasts and get NULL when
                // it returns null.
                val _tmp_11 = __db.getApi().formatZonedDateTime(_tmp_10)
                if (_tmp_11 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_11)
                }
                val _tmp_12: String? = _tmp_5.importance
                if (_tmp_12 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_12)
                }
                val _tmp_13 = _tmp_5.issuedTime
                val _tmp_14 = __db.getApi().formatZonedDateTime(_tmp_13)
                if (_tmp_14 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_14)
                }
                val _tmp_15 = _tmp_5.severity
                // This when is exhaustive over the five severities with no else, so a new severity
                // will not compile until it gets a name here.
                val _tmp_16: String = when(_tmp_15) {
                    WeatherAlertSeverity.EXTREME -> "EXTREME"
                    WeatherAlertSeverity.SEVERE -> "SEVERE"
                    WeatherAlertSeverity.MODERATE -> "MODERATE"
                    WeatherAlertSeverity.MINOR -> "MINOR"
                    WeatherAlertSeverity.UNKNOWN -> "UNKNOWN"
                }
                statement.bindText(11, _tmp_16)
                statement.bindText(12, _tmp_5.source)
                val _tmp_17: String? = _tmp_5.urgency
                if (_tmp_17 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_17)
                }
                statement.bindLong(14, _tmp_5.lastUpdatedTimestamp)
                statement.bindLong(15, _tmp_5.selectedEventId)
            }
            else -> {
                val _tmp_18 = entity as CurrentWeatherEntity
                // Current weather is keyed by text: its id is bound with bindText, unlike the
                // numeric alert id.
                statement.bindText(1, _tmp_18.id)
                statement.bindText(2, __db.conditionToString(_tmp_18.conditionCode))
                // The Boolean is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(3, (if(_tmp_18.daylight) 1 else 0).toLong())
                statement.bindDouble(4, _tmp_18.humidity.toDouble())
                statement.bindText(5, _tmp_18.name)
                statement.bindDouble(6, _tmp_18.precipitationIntensity.toDouble())
                statement.bindDouble(7, _tmp_18.pressure.toDouble())
                statement.bindText(8, _tmp_18.pressureTrend)
                statement.bindDouble(9, _tmp_18.temperature.toDouble())
                statement.bindDouble(10, _tmp_18.temperatureApparent.toDouble())
                statement.bindDouble(11, _tmp_18.temperatureDewPoint.toDouble())
                statement.bindLong(12, _tmp_18.uvIndex.toLong())
                statement.bindDouble(13, _tmp_18.visibility.toDouble())
                // Wind direction and UV index are widened to Long, while gust and speed go through
                // bindDouble.
                statement.bindLong(14, _tmp_18.windDirection.toLong())
                statement.bindDouble(15, _tmp_18.windGust.toDouble())
                statement.bindDouble(16, _tmp_18.windSpeed.toDouble())
                statement.bindLong(17, _tmp_18.lastUpdatedTimestamp)
                // Only this entity has a nullable selectedEventId: null binds NULL, and a value
                // such as 7 binds 7.
                val _tmp_19 = _tmp_18.selectedEventId
                if (_tmp_19 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_19)
                }
            }
        }
    }

    /**
     * Each query uses trimMargin, which drops everything up to the leading | on each line along
     * with the blank first and last lines, leaving one INSERT statement.
     */
    override fun createQuery(): String = when(id) {
        0 -> """
            |INSERT OR REPLACE INTO `weather_day` (`date`,`temperatureMax`,`temperatureMin`,`conditionCode`,`windSpeedAvg`,`humidity`,`precipitationChance`,`precipitationAmount`,`maxUvIndex`,`windSpeed`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()
        1 -> """
            |INSERT OR REPLACE INTO `weather_hourly` (`dateTime`,`dayDate`,`temperature`,`humidity`,`windSpeed`,`precipitationAmount`,`uvIndex`,`conditionCode`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()
        // nullif(?, 0) yields NULL when the bound id is 0 and the id otherwise; for example, 0
        // becomes NULL and 5 stays 5.
        2 -> """
            |INSERT OR REPLACE INTO `weather_alerts` (`id`,`attributionURL`,`certainty`,`countryCode`,`description`,`detailsUrl`,`eventSource`,`expireTime`,`importance`,`issuedTime`,`severity`,`source`,`urgency`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()
        else -> """
            |INSERT OR REPLACE INTO `current_weather` (`id`,`conditionCode`,`daylight`,`humidity`,`name`,`precipitationIntensity`,`pressure`,`pressureTrend`,`temperature`,`temperatureApparent`,`temperatureDewPoint`,`uvIndex`,`visibility`,`windDirection`,`windGust`,`windSpeed`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()
    }
}
