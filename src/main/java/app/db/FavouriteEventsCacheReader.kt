/*
 * Reads the cached favourite-events row on a given connection and returns it as FavouriteEvents,
 * or null when the table has no row. Both variants run the same query and the same mapping. The
 * events column is text parsed by the converter held in database.lazyProvider, and a null parse
 * result raises IllegalStateException through error(). The prepared statement is closed in
 * finally, whether the row maps, no row exists or mapping throws.
 */
package app.db

import app.event.model.FavouriteEvents
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow

class FavouriteEventsCacheReader(
    private val database: SessionUploader,
    private val variant: Int
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(_connection: SQLiteConnection): Any? {
        var _result: FavouriteEvents? = null
        when(variant) {
            0 -> {
                // LIMIT 1 keeps only the first row SQLite returns; with no ORDER BY, which row
                // that is is unspecified if the table holds several.
                val _stmt = _connection.prepare("SELECT * FROM favourite_events_cache LIMIT 1")
                try {
                    // Column indexes are resolved by name before stepping, so a missing column
                    // throws even when the table is empty.
                    val _columnIndexOfid: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfEvents: Int = getColumnIndexOrThrow(_stmt, "events")
                    // step() returns false when there is no row, leaving _result null.
                    if (_stmt.step()) {
                        val _tmpId: Int
                        // The id is read as a 64-bit integer and narrowed with toInt, which keeps
                        // only its low 32 bits.
                        _tmpId = _stmt.getLong(_columnIndexOfid).toInt()
                        val _tmpEvents: String?
                        if (_stmt.isNull(_columnIndexOfEvents)) {
                            _tmpEvents = null
                        } else {
                            _tmpEvents = _stmt.getText(_columnIndexOfEvents)
                        }
                        // A NULL events column is still passed to the parser; the row maps only if
                        // the parser returns a non-null list for it.
                        _result = FavouriteEvents(
                            events = database.lazyProvider.value.parseEventList(_tmpEvents)
                            ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Event>', but it was NULL."),
                            id = _tmpId
                        )
                    }
                } finally{
                    _stmt.close()
                }
            }
            else -> {
                // Same query, column lookup and mapping as variant 0.
                val _stmt = _connection.prepare("SELECT * FROM favourite_events_cache LIMIT 1")
                try {
                    val _columnIndexOfid: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfEvents: Int = getColumnIndexOrThrow(_stmt, "events")
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfid).toInt()
                        val _tmpEvents: String?
                        if (_stmt.isNull(_columnIndexOfEvents)) {
                            _tmpEvents = null
                        } else {
                            _tmpEvents = _stmt.getText(_columnIndexOfEvents)
                        }
                        _result = FavouriteEvents(
                            events = database.lazyProvider.value.parseEventList(_tmpEvents)
                                ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Event>', but it was NULL."),
                            id = _tmpId
                        )
                    }
                } finally{
                    _stmt.close()
                }
            }
        }
        // Null here means no cached row; a row that failed to map has already thrown.
        return _result

    }
}
