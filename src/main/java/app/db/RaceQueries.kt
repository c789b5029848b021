package app.db

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Race

/*
 * Reads of the race DAO (RaceDao, table race) by the race's id and by the id of a participant in
 * it, on the DAO's own race query.
 */

suspend fun RaceRepository.getRace(raceId: Long): Race? =
    performSuspending(database, true, false, RaceByIdQuery(raceId, this, 1))

/** The race the participant with this id runs in, or null. */
suspend fun RaceRepository.getRaceOfParticipant(participantId: Long): Race? =
    performSuspending(database, true, false, RaceByIdQuery(participantId, this, 0))

/** The race the participant with this id runs in, again whenever races or participants change. */
fun RaceRepository.observeRaceOfParticipant(participantId: Long): Flow<Race?> =
    createFlow(database, false, arrayOf("race", "participant"), RaceByIdQuery(participantId, this, 3))
