/*
 * Checks whether the forecast row for one event and calendar date is within maxAgeMinutes, using a
 * CASE query whose single integer column becomes the Boolean result. The date is turned into text
 * by the loader's API formatter so it can be compared with the stored date column.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.ZonedDateTime

class WeatherDayStaleQuery(
    val selectedEventId: Long?,
    val database: WeatherForecastLoader,
    val date: ZonedDateTime,
    val currentTimeMillis: Long,
    val maxAgeMinutes: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Boolean {
        val _result: Boolean
        // Selects 0 when a recent enough row exists, otherwise 1; true means the data is stale.
        val _stmt: SQLiteStatement = _connection.prepare(
            "SELECT CASE WHEN EXISTS (SELECT 1 FROM weather_day WHERE selectedEventId = ? AND date = ? AND ((? - lastUpdatedTimestamp) / 60000) <= ?) THEN 0 ELSE 1 END"
        )
        try {
            var _argIndex: Int = 1
            if (selectedEventId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, selectedEventId)
            }
            _argIndex = 2
            // The formatter must produce the same text used when rows were written; a different
            // format, or a null result bound as NULL, matches nothing and reports stale.
            val _tmp: String? = database.getApi().formatZonedDateTime(date)
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 3
            // Elapsed minutes: an update 600000 ms before now gives 10, fresh for a maxAgeMinutes
            // of 10 and stale for 9.
            _stmt.bindLong(_argIndex, currentTimeMillis)
            _argIndex = 4
            _stmt.bindLong(_argIndex, maxAgeMinutes.toLong())
            _result = if (_stmt.step()) {
                val _tmp_1: Int = _stmt.getLong(0).toInt()
                _tmp_1 != 0
            } else {
                false
            }
        } finally {
            _stmt.close()
        }
        return _result
    }
}
