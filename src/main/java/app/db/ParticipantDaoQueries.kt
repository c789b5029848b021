/*
 * Participant and live passing reads and writes, all run through Room's performSuspending or its
 * invalidation-driven observers on the repository's database (or the parser's dependencies).
 * One-shot reads run read-only outside a transaction, writes run inside a write transaction, and
 * each observer re-runs its query whenever one of the tables it names changes. update and
 * observeParticipantSummary are built on getById and observeById, so changing the by-id query
 * changes what they see too. observeSplits reads the splits column itself and parses it with the
 * repository's converters.
 */
package app.db

import app.maps.ComposeMapActions
import app.ui.compose.ParticipantQuery
import androidx.sqlite.SQLiteConnection
import androidx.lifecycle.LiveData
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant

/*
 * Queries of the participant DAO (ParticipantDao, table participant) and the live passing DAO
 * (ParticipantStateDao, table live_passing).
 */

@Suppress("UNCHECKED_CAST")
suspend fun ParticipantRepository.getFollowing(): List<Participant> =
    performSuspending(database, true, false) { FollowedParticipantReader(this, 0).invoke(it) as List<Participant> }

/**
 * Shares FollowedParticipantReader with getFollowing, with a different kind argument (1 instead of
 * 0); the LiveData re-runs it on every change to the participant table, and the false flag runs it
 * outside a transaction.
 */
@Suppress("UNCHECKED_CAST")
fun ParticipantRepository.observeFollowing(): LiveData<List<Participant>> =
    database.invalidationTracker.createLiveData(arrayOf("participant"), false) { _connection: SQLiteConnection -> FollowedParticipantReader(this, 1).invoke(_connection) as List<Participant> }

/**
 * Read-only and outside a transaction; the same query object, with kind 2, serves observeById.
 */
suspend fun ParticipantRepository.getById(participantId: Long): Participant? =
    performSuspending(database, true, false) { ParticipantQueryFunction(participantId, this, 2).invoke(it) as Participant? }

/**
 * Same query and kind as getById, so the observed row always matches what a one-shot read would
 * return.
 */
fun ParticipantRepository.observeById(participantId: Long): LiveData<Participant?> =
    database.invalidationTracker.createLiveData(arrayOf("participant"), false) { _connection: SQLiteConnection -> ParticipantQueryFunction(participantId, this, 2).invoke(_connection) as Participant? }

/**
 * The single insert goes through the repository's own insertParticipant, not through the writer
 * that insertAll uses.
 */
suspend fun ParticipantRepository.insert(participant: Participant) = insertParticipant(participant)

/**
 * The whole list is written in one write transaction, so a writer that throws part way leaves none
 * of the list stored.
 */
suspend fun ParticipantRepository.insertAll(participants: List<Participant>) = performSuspending(database, false, true) { _connection ->
    writer.insert(_connection, participants)
}

/** Updates a stored participant, follow state included; an unknown participant stays unknown. */
suspend fun ParticipantRepository.update(participant: Participant) {
    // The lookup runs first, so the upsert never adds a participant; with an id that has no row
    // the call does nothing. The lookup and the write are two separate database calls, not one
    // transaction.
    if (getById(participant.id) != null) upsertParticipant(participant)
}

/**
 * Runs inside a write transaction, like the other writes.
 */
suspend fun ParticipantRepository.deleteAll() = performSuspending(database, false, true) { ComposeMapActions(14).invoke(it) }

/** Removes every followed participant whose id is not in ids. */
suspend fun ParticipantRepository.deleteFollowingNotIn(ids: List<Long>) {
    // The SQL is built per call because the number of placeholders follows the list size: ids [4,
    // 9] give "NOT IN (?,?)", with 4 bound to index 1 and 9 to index 2.
    val _sql = buildString {
        append("DELETE FROM participant WHERE is_following = 1 AND id NOT IN (")
        appendPlaceholders(this, ids.size)
        append(")")
    }
    // Binds at i + 1 because SQLite statement parameters are numbered from 1.
    deleteAllRows(database, _sql) { _stmt -> ids.forEachIndexed { i, id -> _stmt.bindLong(i + 1, id) } }
}

/**
 * A null lastPassing is passed on to the query unchanged; the call runs inside a write
 * transaction.
 */
suspend fun ParticipantRepository.updatePassing(lastPassing: LastPassing?, participantId: Long) =
    performSuspending(database, false, true, ParticipantQuery(participantId, this, lastPassing, 3))

/**
 * The single and list inserts share DatabaseWriter, with kinds 0 and 1, and each runs in its own
 * write transaction.
 */
suspend fun ParticipantStateParser.insert(livePassing: LivePassing) = performSuspending(dependencies, false, true, DatabaseWriter(0, this, livePassing))

suspend fun ParticipantStateParser.insert(livePassings: List<LivePassing>) = performSuspending(dependencies, false, true, DatabaseWriter(1, this, livePassings))

/**
 * The participant id fills the only placeholder.
 */
suspend fun ParticipantStateParser.deleteForParticipant(participantId: Long) =
    deleteAllRows(dependencies, "DELETE FROM live_passing WHERE participant_id = ?") { it.bindLong(1, participantId) }

/**
 * Runs the same delete as deleteForParticipant.
 */
suspend fun ParticipantStateParser.deleteByParticipant(participantId: Long) = deleteForParticipant(participantId)

/** Removes the passings of followed participants. */
suspend fun ParticipantStateParser.deleteFollowing() =
    deleteAllRows(dependencies, "DELETE FROM live_passing WHERE participant_is_following = 1")

/** The followed participants of one race, in their order, again whenever the participant table changes. */
fun ParticipantRepository.observeFollowingInRace(raceId: Long): LiveData<List<Participant>> =
    database.invalidationTracker.createLiveData(arrayOf("participant"), false) { _connection: SQLiteConnection -> ParticipantQueryFunction(raceId, this, 1).invoke(_connection) as List<Participant> }

/** The participant's stored splits (none when nothing is stored), again whenever the splits table changes. */
fun ParticipantRepository.observeSplits(participantId: Long): kotlinx.coroutines.flow.Flow<List<nu.veldezo.event_core.data.model.SportSplits>> =
    androidx.room.coroutines.createFlow(database, false, arrayOf("participant_splits")) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM participant_splits WHERE participantId=? LIMIT 1")
        // The finally block closes the statement even when binding, column lookup or parsing
        // throws.
        try {
            _stmt.bindLong(1, participantId)
            // Throws when the result has no splits column, rather than reading from a wrong index.
            val _columnIndexOfSplits = androidx.room.util.getColumnIndexOrThrow(_stmt, "splits")
            // Having no row and having a SQL NULL both give an empty list; orEmpty also maps a
            // null parse result to an empty list.
            if (_stmt.step() && !_stmt.isNull(_columnIndexOfSplits)) {
                converters.parseSportSplitsList(_stmt.getText(_columnIndexOfSplits)).orEmpty()
            } else {
                emptyList()
            }
        } finally {
            _stmt.close()
        }
    }

/** The stored participant, again whenever the participant table changes; no value while none is stored. */
fun ParticipantRepository.observeParticipantSummary(participantId: Long): LiveData<Participant> =
    androidx.lifecycle.MediatorLiveData<Participant>().apply {
        // Null results are skipped, so after the row is deleted the mediator keeps the last
        // participant it had and emits nothing.
        addSource(observeById(participantId)) { if (it != null) value = it }
    }
