package app.repository

import app.db.deleteForParticipant
import app.db.deleteAll
import app.db.observeForRace
import app.db.observeLastForParticipant
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.GpsPassing
import nu.veldezo.event_core.data.model.LivePassing
import app.db.insert
import app.db.updatePassing
import app.db.ParticipantRepository
import app.db.ParticipantStateParser
import app.db.SyncProviderHolder
import nu.veldezo.event_core.data.model.LastPassing
import app.remoteapi.GpsPassingApi
import app.remoteapi.PassingApi
import timber.log.Timber
import app.event.EventTheme
import app.util.SharedUtils.Companion.runNetworkCall as fetch

class LivePassingRepository(
    val livePassingDao: ParticipantStateParser,
    val participantDao: ParticipantRepository,
    val participantPassingsDao: SyncProviderHolder,
    val livePassingApi: PassingApi,
    val gpsTrackingApi: GpsPassingApi,
) {
    /**
     * Replaces the stored last passing for one participant and copies its distance and times onto
     * the participant record.
     */
    suspend fun syncLastPassing(participantId: Long) {
        val response = fetch {
            livePassingApi.getLastPassing(participantId, EventTheme.eventId)
        }
        Timber.d("retrieveLastForParticipant: $response")
        // A failed or missing response returns here, leaving both the stored passing and the
        // participant untouched.
        if (response.data?.isSuccessful != true) return

        Timber.d("response.data?.body: ${response.data?.body()}")
        val lastPassing = response.data?.body()

        // The stored passing is cleared even when the response has no body
        livePassingDao.deleteForParticipant(participantId)
        if (lastPassing == null) return

        // Inserting after the delete makes the new passing replace the old one.
        livePassingDao.insert(lastPassing)

        val lastPassingData = LastPassing(
            distanceFromStart = lastPassing.distanceFromStart,
            passingTime = lastPassing.passingTime,
            delayedTime = lastPassing.delayedTime,
        )

        participantDao.updatePassing(
            lastPassing = lastPassingData,
            participantId = participantId
        )
    }

    /** Drops the stored live passings of this participant. */
    suspend fun remove(participantId: Long) = livePassingDao.deleteForParticipant(participantId)

    /** Drops all stored live passings. */
    suspend fun remove() = livePassingDao.deleteAll()

    /** The participant's latest stored live passing, on every change. */
    fun lastLivePassingFlow(participantId: Long): Flow<LivePassing?> = livePassingDao.observeLastForParticipant(participantId)

    /** The stored live passings of the selected race (the id the live map's timeline selection gives), on every change. */
    fun observePassingsForTimeline(raceId: Long): LiveData<List<LivePassing>> = livePassingDao.observeForRace(raceId)

    /** Sends a passing the phone's GPS tracking detected. */
    suspend fun save(passing: GpsPassing) = gpsTrackingApi.uploadGpsPassing(passing)
}
