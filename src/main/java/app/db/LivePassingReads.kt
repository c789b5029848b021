package app.db

import androidx.lifecycle.LiveData
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.LivePassing

/* Observing reads of the live passing DAO (ParticipantStateDao, table live_passing), on its own queries. */

/** The participant's latest live passing (by passing time), or null, again whenever the table changes. */
fun ParticipantStateParser.observeLastForParticipant(participantId: Long): Flow<LivePassing?> =
    createFlow(dependencies, false, arrayOf("live_passing")) { LivePassingLoader(participantId, this, 0).invoke(it).maxByOrNull { passing -> passing.passingTime } }

/** The live passings in the race, again whenever the table changes. */
fun ParticipantStateParser.observeForRace(raceId: Long): LiveData<List<LivePassing>> =
    dependencies.invalidationTracker.createLiveData(arrayOf("live_passing"), false) { _connection: SQLiteConnection -> LivePassingLoader(raceId, this, 1).invoke(_connection) }
