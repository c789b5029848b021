/*
 * Loads one cached row per call from either the POI cache or the rankings cache, keyed by an id
 * and an event id, and turns its stored text column into a model object. The kind value picks the
 * table and also fixes which type the untyped database holder is cast to, so the two must be
 * passed together. Each branch binds both ids, resolves column positions, steps once, parses, and
 * closes the statement in a finally block, returning null when no row matches.
 */
package app.db

import app.data.TypeConverters
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.event.model.RankingsCache
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.RankingPagedCollection

/**
 * The same raceOrRankingId slot holds a race id for kinds 0 and 1 and a ranking id for any other
 * kind.
 */
class EventCacheQuery(
    val kind: Int,
    val raceOrRankingId: Long,
    val eventId: Long,
    val database: Any,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Kinds 0 and 1 run identical POI-cache reads; every other value, including negatives,
        // falls through to the rankings-cache read.
        when (kind) {
            0 -> {
                val _result: Any?
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM poi_cache WHERE raceId=? AND eventId=? LIMIT 1")
                try {
                    var _argIndex: Int = 1
                    // Placeholder order follows the SQL text: index 1 is raceId and index 2 is
                    // eventId, so swapping the two ids matches a different row or none.
                    _stmt.bindLong(_argIndex, raceOrRankingId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, eventId)
                    // Columns are looked up by name before stepping, so a table lacking any of
                    // these three columns throws here even when no row would match.
                    val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                    val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "raceId")
                    val _columnIndexOfPois: Int = getColumnIndexOrThrow(_stmt, "pois")
                    if (_stmt.step()) {
                        val _tmpEventId: Long = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpRaceId: Long = _stmt.getLong(_columnIndexOfRaceId)
                        val _tmpPois: List<Poi>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfPois)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfPois)
                        }
                        // A SQL NULL in pois reaches the parser as null; the cast throws
                        // ClassCastException unless the holder passed in is a
                        // LocationProviderHolder.
                        val _tmp_1: List<Poi>? = (database as LocationProviderHolder)
                            .lazyProvider.value.parsePoiList(_tmp)
                        // A null parser result is treated as bad data and aborts the read rather
                        // than yielding an empty cache.
                        if (_tmp_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Poi>', but it was NULL.")
                        } else {
                            _tmpPois = _tmp_1
                        }
                        _result = PoiCache(_tmpEventId, _tmpRaceId, _tmpPois)
                    } else {
                        _result = null
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed on the null, found and exception paths alike.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Same query, bindings and parsing as kind 0.
            1 -> {
                val _result: Any?
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM poi_cache WHERE raceId=? AND eventId=? LIMIT 1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, raceOrRankingId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, eventId)
                    val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                    val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "raceId")
                    val _columnIndexOfPois: Int = getColumnIndexOrThrow(_stmt, "pois")
                    if (_stmt.step()) {
                        val _tmpEventId: Long = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpRaceId: Long = _stmt.getLong(_columnIndexOfRaceId)
                        val _tmpPois: List<Poi>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfPois)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfPois)
                        }
                        val _tmp_1: List<Poi>? = (database as LocationProviderHolder)
                            .lazyProvider.value.parsePoiList(_tmp)
                        if (_tmp_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Poi>', but it was NULL.")
                        } else {
                            _tmpPois = _tmp_1
                        }
                        _result = PoiCache(_tmpEventId, _tmpRaceId, _tmpPois)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _result: Any?
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM rankings_cache WHERE rankingId=? AND eventId=? LIMIT 1")
                try {
                    var _argIndex: Int = 1
                    // Here the first id is bound to rankingId, not raceId.
                    _stmt.bindLong(_argIndex, raceOrRankingId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, eventId)
                    val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                    val _columnIndexOfRankingId: Int = getColumnIndexOrThrow(_stmt, "rankingId")
                    val _columnIndexOfRankings: Int = getColumnIndexOrThrow(_stmt, "rankings")
                    if (_stmt.step()) {
                        val _tmpEventId: Long = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpRankingId: Long = _stmt.getLong(_columnIndexOfRankingId)
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfRankings)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfRankings)
                        }
                        // For this branch the holder must be a RankingsCacheDao; the converter
                        // object it provides supplies a JSON adapter for RankingPagedCollection.
                        val _converters = (database as RankingsCacheDao).lazyProvider.value
                        // A NULL rankings column skips parsing and falls into the non-null check
                        // below, which throws.
                        val _tmpRankings: RankingPagedCollection? = if (_tmp != null) {
                            _converters.converter.adapter(RankingPagedCollection::class.java).fromJson(_tmp)
                        } else {
                            null
                        }
                        if (_tmpRankings == null) {
                            throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RankingPagedCollection', but it was NULL.")
                        }
                        // The RankingsCache carries the event and ranking ids read from the row,
                        // which equal the bound ones by the WHERE clause.
                        _result = RankingsCache(_tmpEventId, _tmpRankingId, _tmpRankings)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
