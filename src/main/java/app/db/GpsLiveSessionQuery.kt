/*
 * Reads the stored GPS live-tracking session, if any, and rebuilds it from its columns:
 * participant and race go through the database's converter parse methods, the last passing through
 * a JSON adapter, and the service type and state through static EventDatabase2 mappings. The query
 * has no filter, so the result depends only on what the table holds. A participant, race or last
 * passing that decodes to null throws IllegalStateException, and the statement is closed in a
 * finally block on every path.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.event.model.GpsLiveTrackingSession
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * kind only chooses a when branch; both branches run the same query and mapping, so any value
 * gives the same result.
 */
class GpsLiveSessionQuery(
    val database: EventDatabase2,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                // Nullable because an empty table yields null rather than an exception.
                val _result: GpsLiveTrackingSession?
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM gps_live_tracking_session LIMIT 1")
                try {
                    // All six column positions are resolved by name before stepping, so a missing
                    // column throws even on an empty table.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfParticipant: Int = getColumnIndexOrThrow(_stmt, "participant")
                    val _columnIndexOfRace: Int = getColumnIndexOrThrow(_stmt, "race")
                    val _columnIndexOfLastPassing: Int = getColumnIndexOrThrow(_stmt, "lastPassing")
                    val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    // There is no ORDER BY, so if the table holds more than one row, which one
                    // LIMIT 1 returns is up to SQLite.
                    if (_stmt.step()) {
                        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                        val _tmpParticipant: Participant
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfParticipant)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfParticipant)
                        }
                        // A NULL participant column is passed to parseParticipant as null; a null
                        // result is rejected just below.
                        val _tmp_1: Participant? = database.getConverters().parseParticipant(_tmp)
                        if (_tmp_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Participant', but it was NULL.")
                        } else {
                            _tmpParticipant = _tmp_1
                        }
                        val _tmpRace: Race
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfRace)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfRace)
                        }
                        // Race parsing follows the same rule: a null result aborts the read.
                        val _tmp_3: Race? = database.getConverters().parseRace(_tmp_2)
                        if (_tmp_3 == null) {
                            throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Race', but it was NULL.")
                        } else {
                            _tmpRace = _tmp_3
                        }
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfLastPassing)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfLastPassing)
                        }
                        val _converters = database.getConverters()
                        // A NULL lastPassing skips the adapter, leaving null, which the check
                        // below turns into an exception, so a session cannot be read without a
                        // last passing.
                        val _tmpLastPassing: LastGpsPassing? = if (_tmp_4 != null) {
                            _converters.converter.adapter(LastGpsPassing::class.java).fromJson(_tmp_4)
                        } else {
                            null
                        }
                        if (_tmpLastPassing == null) {
                            // The message names the expected type, so a log shows which value
                            // failed to decode.
                            throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.gps_tracking.LastGpsPassing', but it was NULL.")
                        }
                        // Service type and state are read as text with no NULL check and mapped by
                        // static functions on EventDatabase2 rather than by the converters
                        // instance.
                        val _tmpServiceType: GpsTrackingService.Type =
                            EventDatabase2.toGpsTrackingType(_stmt.getText(_columnIndexOfServiceType))
                        val _tmpState: GpsSessionState =
                            EventDatabase2.toGpsSessionState(_stmt.getText(_columnIndexOfState))
                        // Constructor arguments go in the order id, participant, race, last
                        // passing, service type, state, matching the column lookups above.
                        _result = GpsLiveTrackingSession(_tmpId, _tmpParticipant, _tmpRace, _tmpLastPassing,
                            _tmpServiceType, _tmpState)
                    } else {
                        _result = null
                    }
                    // The return inside try still runs finally, so the statement is closed whether
                    // a session, null or an exception comes out.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Every kind other than 0 lands here; this branch repeats kind 0 step for step.
                val _result: GpsLiveTrackingSession?
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM gps_live_tracking_session LIMIT 1")
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfParticipant: Int = getColumnIndexOrThrow(_stmt, "participant")
                    val _columnIndexOfRace: Int = getColumnIndexOrThrow(_stmt, "race")
                    val _columnIndexOfLastPassing: Int = getColumnIndexOrThrow(_stmt, "lastPassing")
                    val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "serviceType")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    // Steps once; rows after the first are never read.
                    if (_stmt.step()) {
                        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                        val _tmpParticipant: Participant
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfParticipant)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfParticipant)
                        }
                        // As in kind 0, a null participant from the parser stops the read with
                        // IllegalStateException.
                        val _tmp_1: Participant? = database.getConverters().parseParticipant(_tmp)
                        if (_tmp_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Participant', but it was NULL.")
                        } else {
                            _tmpParticipant = _tmp_1
                        }
                        val _tmpRace: Race
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfRace)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfRace)
                        }
                        val _tmp_3: Race? = database.getConverters().parseRace(_tmp_2)
                        if (_tmp_3 == null) {
                            throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Race', but it was NULL.")
                        } else {
                            _tmpRace = _tmp_3
                        }
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfLastPassing)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfLastPassing)
                        }
                        // The converters object is fetched once here and its JSON adapter for
                        // LastGpsPassing decodes the stored text.
                        val _converters = database.getConverters()
                        val _tmpLastPassing: LastGpsPassing? = if (_tmp_4 != null) {
                            _converters.converter.adapter(LastGpsPassing::class.java).fromJson(_tmp_4)
                        } else {
                            null
                        }
                        if (_tmpLastPassing == null) {
                            throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.gps_tracking.LastGpsPassing', but it was NULL.")
                        }
                        val _tmpServiceType: GpsTrackingService.Type =
                            EventDatabase2.toGpsTrackingType(_stmt.getText(_columnIndexOfServiceType))
                        val _tmpState: GpsSessionState =
                            EventDatabase2.toGpsSessionState(_stmt.getText(_columnIndexOfState))
                        // The session is built only after all six values decode; any failure above
                        // leaves _result unassigned and the exception propagates out.
                        _result = GpsLiveTrackingSession(_tmpId, _tmpParticipant, _tmpRace, _tmpLastPassing,
                            _tmpServiceType, _tmpState)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement even when a parse throws.
                    _stmt.close()
                }
            }
        }
    }
}
