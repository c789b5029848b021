/*
 * Loads the ranking filter for one ranking id as a Room-callable function on a SQLite connection.
 * It turns the row's parameters text into a string map through the owner's parser. At most one row
 * is read, and no row gives null. The statement is closed in finally on both the success and the
 * throwing path.
 */
package app.db

import app.data.TypeConverters
import androidx.room.util.getColumnIndexOrThrow
import nu.veldezo.event_core.data.model.RankingFilter

// Both kinds run the same query.
class RankingFilterQuery(val rankingId: Long, val owner: RankingFilterDao, val kind: Int) :
    Function1<androidx.sqlite.SQLiteConnection, Any?> {
    override fun invoke(_connection: androidx.sqlite.SQLiteConnection): Any? {
        when(kind) {
            0 -> {
                // Without an ORDER BY, when several rows share the ranking id, SQLite may return
                // any one of them.
                val _sql: String = "SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1"
                val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, rankingId)
                    // Columns are found by name, so a table with a different column order still
                    // reads correctly, while a renamed or dropped column throws here.
                    val _columnIndexOfRankingId: Int = getColumnIndexOrThrow(_stmt, "rankingId")
                    val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParameters: Int = getColumnIndexOrThrow(_stmt, "parameters")
                    val _result: RankingFilter?
                    if (_stmt.step()) {
                        val _tmpRankingId: Long
                        _tmpRankingId = _stmt.getLong(_columnIndexOfRankingId)
                        val _tmpEventId: Long
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParameters: Map<String, String>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfParameters)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfParameters)
                        }
                        val _tmp_1: String? = _tmp
                        val _tmp_2: Map<String, String>? = owner.lazyProvider.value.parseStringMap(_tmp_1)
                        // A null from the parser is refused because RankingFilter takes a non-null
                        // map, so the row fails with IllegalStateException instead of yielding a
                        // filter.
                        if (_tmp_2 == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
                        } else {
                            _tmpParameters = _tmp_2
                        }
                        _result = RankingFilter(
                            rankingId = _tmpRankingId,
                            eventId = _tmpEventId,
                            name = _tmpName,
                            parameters = _tmpParameters
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // This branch repeats the kind 0 branch line for line, so any change to the query
                // or the mapping has to be made in both.
                val _sql: String = "SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1"
                val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, rankingId)
                    val _columnIndexOfRankingId: Int = getColumnIndexOrThrow(_stmt, "rankingId")
                    val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfParameters: Int = getColumnIndexOrThrow(_stmt, "parameters")
                    val _result: RankingFilter?
                    if (_stmt.step()) {
                        val _tmpRankingId: Long
                        _tmpRankingId = _stmt.getLong(_columnIndexOfRankingId)
                        val _tmpEventId: Long
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpParameters: Map<String, String>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfParameters)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfParameters)
                        }
                        val _tmp_1: String? = _tmp
                        // As in the kind 0 branch, a null map from the parser throws
                        // IllegalStateException.
                        val _tmp_2: Map<String, String>? = owner.lazyProvider.value.parseStringMap(_tmp_1)
                        if (_tmp_2 == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
                        } else {
                            _tmpParameters = _tmp_2
                        }
                        _result = RankingFilter(
                            rankingId = _tmpRankingId,
                            eventId = _tmpEventId,
                            name = _tmpName,
                            parameters = _tmpParameters
                        )
                    } else {
                        _result = null
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the result reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
