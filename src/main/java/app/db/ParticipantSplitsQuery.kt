/*
 * Reads the stored split times for one participant: it selects at most one participant_splits row
 * by participant id, hands the splits text to a parser reached through the database holder, and
 * wraps the result with the row's participant id. No row gives null; a parser that returns null
 * causes IllegalStateException. Both kind branches are the same, and the statement is closed in
 * finally on every path.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.event.model.ParticipantSplits
import nu.veldezo.event_core.data.model.SportSplits

/**
 * The parser is reached through database.lazyProvider.value only after a row is found; an empty
 * lookup never touches it.
 */
class ParticipantSplitsQuery(
    val participantId: Long,
    val database: NotificationProviderHolder,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Any kind other than 0 takes the else branch, which runs the same code.
        when (kind) {
            0 -> {
                val _result: ParticipantSplits?
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM participant_splits WHERE participantId=? LIMIT 1")
                try {
                    val _argIndex: Int = 1
                    // The single placeholder is bound at index 1, since SQLite parameter indexes
                    // start at 1.
                    _stmt.bindLong(_argIndex, participantId)
                    val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participantId")
                    val _columnIndexOfSplits: Int = getColumnIndexOrThrow(_stmt, "splits")
                    // LIMIT 1 plus a single step means at most one row is read; a participant with
                    // no row returns null.
                    if (_stmt.step()) {
                        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
                        val _tmpSplits: List<SportSplits>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfSplits)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfSplits)
                        }
                        // A NULL splits column reaches the parser as null rather than being turned
                        // into an empty list here.
                        val _tmp_1: List<SportSplits>? = database.lazyProvider.value.parseSportSplitsList(_tmp)
                        // Only a null parser result fails; an empty list is accepted and stored as
                        // is.
                        if (_tmp_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportSplits>', but it was NULL.")
                        } else {
                            _tmpSplits = _tmp_1
                        }
                        // Uses the participant id read from the row, which equals the bound one by
                        // the WHERE clause.
                        _result = ParticipantSplits(_tmpParticipantId, _tmpSplits)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _result: ParticipantSplits?
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT * FROM participant_splits WHERE participantId=? LIMIT 1")
                try {
                    val _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, participantId)
                    val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participantId")
                    val _columnIndexOfSplits: Int = getColumnIndexOrThrow(_stmt, "splits")
                    if (_stmt.step()) {
                        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
                        val _tmpSplits: List<SportSplits>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfSplits)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfSplits)
                        }
                        // Same parse and null rule as kind 0.
                        val _tmp_1: List<SportSplits>? = database.lazyProvider.value.parseSportSplitsList(_tmp)
                        if (_tmp_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportSplits>', but it was NULL.")
                        } else {
                            _tmpSplits = _tmp_1
                        }
                        _result = ParticipantSplits(_tmpParticipantId, _tmpSplits)
                    } else {
                        _result = null
                    }
                    // The return passes through finally, so the statement is closed before the
                    // caller sees the result.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
