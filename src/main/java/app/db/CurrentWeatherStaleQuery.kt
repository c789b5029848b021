/*
 * Checks one event's cached current-weather row against an age limit by running a single CASE
 * query and turning its one integer column into a Boolean.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class CurrentWeatherStaleQuery(
    val selectedEventId: Long?,
    val currentTimeMillis: Long,
    val maxAgeMinutes: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Boolean {
        val _result: Boolean
        // Selects 0 when a recent enough row exists, otherwise 1; true means the data is stale.
        val _stmt: SQLiteStatement = _connection.prepare(
            "SELECT CASE WHEN EXISTS (SELECT 1 FROM current_weather WHERE selectedEventId = ? AND id = 'current_weather' AND ((? - lastUpdatedTimestamp) / 60000) <= ?) THEN 0 ELSE 1 END"
        )
        try {
            var _argIndex: Int = 1
            // A null event id binds SQL NULL, and "selectedEventId = NULL" is never true, so the
            // query then always reports stale.
            if (selectedEventId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, selectedEventId)
            }
            _argIndex = 2
            // Age is counted in whole minutes when both values are integers: 179999 ms elapsed
            // gives 2, which still passes a maxAgeMinutes of 2.
            _stmt.bindLong(_argIndex, currentTimeMillis)
            _argIndex = 3
            _stmt.bindLong(_argIndex, maxAgeMinutes.toLong())
            _result = if (_stmt.step()) {
                val _tmp: Int = _stmt.getLong(0).toInt()
                _tmp != 0
            } else {
                false
            }
        } finally {
            _stmt.close()
        }
        return _result
    }
}
