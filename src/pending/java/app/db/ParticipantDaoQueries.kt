package app.db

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

@Suppress("UNCHECKED_CAST")
fun ParticipantRepository.observeFollowing(): LiveData<List<Participant>> =
    database.invalidationTracker.createLiveData(arrayOf("participant"), false) { FollowedParticipantReader(this, 1).invoke(it) as List<Participant> }

suspend fun ParticipantRepository.getById(participantId: Long): Participant? =
    performSuspending(database, true, false) { ParticipantQueryFunction(participantId, this, 2).invoke(it) as Participant? }

fun ParticipantRepository.observeById(participantId: Long): LiveData<Participant?> =
    database.invalidationTracker.createLiveData(arrayOf("participant"), false) { ParticipantQueryFunction(participantId, this, 2).invoke(it) as Participant? }

suspend fun ParticipantRepository.insert(participant: Participant) = insertParticipant(participant)

suspend fun ParticipantRepository.insertAll(participants: List<Participant>) = performSuspending(database, false, true) { _connection ->
    writer.insert(_connection, participants)
}

/** Updates a stored participant, follow state included; an unknown participant stays unknown. */
suspend fun ParticipantRepository.update(participant: Participant) {
    if (getById(participant.id) != null) upsertParticipant(participant)
}

suspend fun ParticipantRepository.deleteAll() = deleteAllRows(database, "DELETE FROM participant")

/** Removes every followed participant whose id is not in ids. */
suspend fun ParticipantRepository.deleteFollowingNotIn(ids: List<Long>) {
    val _sql = buildString {
        append("DELETE FROM participant WHERE is_following = 1 AND id NOT IN (")
        appendPlaceholders(this, ids.size)
        append(")")
    }
    deleteAllRows(database, _sql) { _stmt -> ids.forEachIndexed { i, id -> _stmt.bindLong(i + 1, id) } }
}

suspend fun ParticipantRepository.updatePassing(lastPassing: LastPassing?, participantId: Long) =
    deleteAllRows(database, "UPDATE participant SET last_passing = ? WHERE id = ?") { _stmt ->
        val _tmp = converters.formatLastPassing(lastPassing)
        if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
        _stmt.bindLong(2, participantId)
    }

suspend fun ParticipantStateParser.insert(livePassing: LivePassing) = performSuspending(dependencies, false, true) { _connection ->
    factory.insert(_connection, livePassing)
}

suspend fun ParticipantStateParser.insert(livePassings: List<LivePassing>) = performSuspending(dependencies, false, true) { _connection ->
    factory.insert(_connection, livePassings)
}

suspend fun ParticipantStateParser.deleteForParticipant(participantId: Long) =
    deleteAllRows(dependencies, "DELETE FROM live_passing WHERE participant_id = ?") { it.bindLong(1, participantId) }

suspend fun ParticipantStateParser.deleteByParticipant(participantId: Long) = deleteForParticipant(participantId)

/** Removes the passings of followed participants. */
suspend fun ParticipantStateParser.deleteFollowing() =
    deleteAllRows(dependencies, "DELETE FROM live_passing WHERE participant_is_following = 1")
