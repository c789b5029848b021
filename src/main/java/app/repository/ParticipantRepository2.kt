package app.repository

import app.db.deleteAll
import app.db.deleteByParticipant
import app.db.deleteFollowingNotIn
import app.db.getById
import app.db.getFollowing
import app.db.getProfile
import app.db.insert
import app.db.insertAll
import app.db.observeById
import app.db.observeFollowing
import app.db.observeFollowingInRace
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.flow
import nu.veldezo.event_core.data.model.CompareParticipantsSplitsResponse
import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.shared.data.model.PagedCollection
import app.db.update
import app.db.updateParticipant
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.withTransaction
import app.remoteapi.ParticipantApi
import app.db.ParticipantDao
import app.db.ParticipantMultiSportStatsDao
import app.db.ParticipantSplitsDao
import app.db.ParticipantStateDao
import app.db.ProfileDao
import app.event.CurrentEvent
import app.network.Resource
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status

class ParticipantRepository(
    val participantApi: ParticipantApi,
    val participantDao: ParticipantDao,
    val profileDao: ProfileDao,
    val participantSplitsDao: ParticipantSplitsDao,
    val participantMellaRelStatsDao: ParticipantMultiSportStatsDao,
    val livePassingDao: ParticipantStateDao,
) {

    // Participants without a follow flag, or flagged false but stored as followed locally, get the flag.
    suspend fun markFollowing(participants: List<Participant>): List<Participant> {
        // Ids are read before syncFollowing deletes anything, so they reflect the local state
        // before the server list is applied.
        val followingIds = participantDao.getFollowing().map { it.id }.toSet()
        return participants.map { participant ->
            if (participant.isFollowing != true) {
                // A null flag becomes true; a false flag becomes true only when the id is stored
                // as followed locally; a true flag is never cleared.
                participant.copy(isFollowing = participant.isFollowing == null || participant.id in followingIds)
            } else {
                participant
            }
        }
    }

    suspend fun deleteFollowingNotIn(ids: List<Long>) {
        participantDao.deleteFollowingNotIn(ids)
    }

    /**
     * Mark, prune, then insert: followed rows the server no longer returns are removed before the
     * fresh list is stored. If the request fails inside safeApiCall, nothing local is touched.
     */
    suspend fun syncFollowing(eventId: Long = CurrentEvent.eventId) = safeApiCall {
        val participants = markFollowing(participantApi.getFollowing(eventId, null).participants)
        deleteFollowingNotIn(participants.map { it.id })
        participantDao.insertAll(participants)
        participants
    }

    suspend fun clearParticipants() {
        participantDao.deleteAll()
    }

    /**
     * Emits a single refresh result, not a stream of later database changes.
     */
    fun loadParticipant(participantId: Long): LiveData<Resource<Participant>> = liveData {
        emit(refreshParticipant(participantId))
    }

    fun getFollowingParticipants(): LiveData<List<Participant>> = participantDao.observeFollowing()

    fun getParticipantLiveData(participantId: Long): LiveData<Participant?> = participantDao.observeById(participantId)

    suspend fun getParticipant(participantId: Long): Participant? = participantDao.getById(participantId)

    suspend fun verifyPincode(participantId: Long, pincode: String): Resource<*> {
        val body = mutableMapOf("pincode" to pincode)
        return safeApiCall { participantApi.verifyPincode(participantId, CurrentEvent.eventId, body) }
    }

    suspend fun getProfile(participantId: Long): Profile? {
        val resource = safeApiCall { participantApi.getParticipantProfile(CurrentEvent.eventId, participantId) }
        // Any non-success status yields null, so a failed request looks the same as a missing
        // profile.
        return when (resource.status) {
            Status.SUCCESS -> resource.data
            else -> null
        }
    }

    suspend fun fetchSplits(participantId: Long) = safeApiCall { participantApi.getSplits(participantId, CurrentEvent.eventId) }

    // Keeps the locally stored state of an already saved participant, read and written in one transaction so a
    // last passing stored meanwhile (LivePassingRepository.syncLastPassing) is not written over.
    suspend fun saveParticipant(participant: Participant) = participantDao.database.withTransaction {
        val stored = getParticipant(participant.id)
        // A participant not stored yet gets a null follow state; a fetched participant without a last passing keeps
        // the one the last-passing poll stored.
        participantDao.insert(participant.copy(isFollowing = stored?.isFollowing, lastPassing = participant.lastPassing ?: stored?.lastPassing))
    }

    suspend fun updateParticipant(participant: Participant) {
        participantDao.update(participant)
        val profile = profileDao.getProfile()
        if (profile != null) {
            val profileParticipant = profile.participant
            // The profile holds its own copy of the participant, updated only when it is this same
            // participant, so it doesn't go stale.
            if (profileParticipant != null && profileParticipant.id == participant.id) {
                profileDao.updateParticipant(participant)
            }
        }
    }

    suspend fun setGpsEnabled(participantId: Long, enabled: Boolean): Resource<*> {
        val body = mutableMapOf<String, Any>("gps_enabled" to enabled)
        return safeApiCall { participantApi.updateParticipant(participantId, CurrentEvent.eventId, body) }
    }

    suspend fun submitPassing(
        participantId: Long,
        passingTime: ZonedDateTime,
        reset: Boolean,
        gunshot: Boolean,
    ): Resource<*> {
        val body = mapOf(
            "passing_time" to passingTime,
            "reset" to reset,
            "gunshot" to gunshot,
        )
        return safeApiCall { participantApi.postPassing(participantId, CurrentEvent.eventId, body) }
    }

    suspend fun refreshParticipant(participantId: Long): Resource<Participant> {
        val resource = safeApiCall { participantApi.getParticipant(participantId, CurrentEvent.eventId) }
        // Statuses other than SUCCESS and ERROR return the resource unchanged.
        when (resource.status) {
            Status.SUCCESS -> {
                // A success without data is returned without touching local storage.
                val participant = resource.data ?: return resource
                saveParticipant(participant)
                // Cached live passings are dropped only after the fresh participant is saved.
                livePassingDao.deleteByParticipant(participant.id)
            }
            Status.ERROR -> return resource
        }
        return resource
    }

    /** The participant as the server has it now; nothing is stored. */
    suspend fun fetchParticipant(participantId: Long): Resource<Participant> =
        safeApiCall { participantApi.getParticipant(participantId, CurrentEvent.eventId) }

    /** The participant fetched and stored (see [refreshParticipant]). */
    suspend fun syncParticipant(participantId: Long): Resource<Participant> = refreshParticipant(participantId)

    /** Sends the given fields of the participant; the server answers with the updated participant. */
    suspend fun patchParticipant(participantId: Long, values: Map<String, Any?>): Resource<Participant> =
        safeApiCall { participantApi.patchParticipant(participantId, CurrentEvent.eventId, values) }

    /** Pauses the participant's tracking with the given fields (its last passing time). */
    suspend fun patchParticipantForPause(participantId: Long, values: Map<String, Any?>): Resource<Participant> =
        safeApiCall { participantApi.pauseParticipant(participantId, CurrentEvent.eventId, values) }

    /** Starts the participant's tracking with the given fields (its start passing time). */
    suspend fun patchParticipantForStart(participantId: Long, values: Map<String, Any?>): Resource<Participant> =
        safeApiCall { participantApi.startParticipant(participantId, CurrentEvent.eventId, values) }

    /** Stores a participant fetched from the server, keeping its local follow state (see [saveParticipant]). */
    suspend fun mergeRemoteWeight(participant: Participant) = saveParticipant(participant)

    /** Stores the participant the server returned after a state change, and the profile's copy of it (see [updateParticipant]). */
    suspend fun clearLinkedProfile(participant: Participant) = updateParticipant(participant)

    /** The split DAO, for callers that build their own split queries on it. */
    val splitDao: ParticipantSplitsDao
        get() = participantSplitsDao

    /** The followed participants, again on every change. */
    fun observeAllParticipants(): LiveData<List<Participant>> = getFollowingParticipants()

    fun observeParticipant(participantId: Long): LiveData<Participant?> = getParticipantLiveData(participantId)

    fun observe(participantId: Long): Flow<Participant?> = getParticipantLiveData(participantId).asFlow()

    fun participantLiveData(participantId: Long): LiveData<Participant?> = getParticipantLiveData(participantId)

    /** The followed participants of the race, in their order. */
    fun observeParticipantById(raceId: Long): LiveData<List<Participant>> = participantDao.observeFollowingInRace(raceId)

    /** Fetches the participant and stores it with its local follow state kept. */
    suspend fun fetchAndMerge(participantId: Long): Resource<Participant> =
        safeApiCall { ParticipantFetchCoroutine(this, participantId, 0).invoke() as Participant }

    /** Follows the participant on the server and stores it as followed. */
    suspend fun follow(participant: Participant): Resource<Participant> = safeApiCall {
        participantApi.followParticipant(participant.id, CurrentEvent.eventId, emptyMap())
            .also { participantDao.insert(it.copy(isFollowing = true)) }
    }

    /** Unfollows the participant on the server and stores it as not followed. */
    suspend fun unfollow(participant: Participant): Resource<Participant> = safeApiCall {
        participantApi.unfollowParticipant(participant.id, CurrentEvent.eventId)
            .also { participantDao.insert(it.copy(isFollowing = false)) }
    }

    /** The followed participants of the event (all events for -1), synced into the local list when an event is current. */
    suspend fun observeParticipants(eventId: Long): Resource<FollowingResponse> =
        safeApiCall { ParticipantsContinuation(eventId, this).run() }

    /** Searches the current event's participants by name or start number. */
    suspend fun getParticipants(query: String): PagedCollection<Participant> =
        participantApi.searchParticipants(CurrentEvent.eventId, query, null)

    /** The split comparison of the given participants in the current event. */
    suspend fun compareParticipantsSplits(participantIds: List<Long>): Resource<CompareParticipantsSplitsResponse> =
        safeApiCall { participantApi.compareSplits(CurrentEvent.eventId, participantIds.joinToString(",")) }

    suspend fun submitPassingTime(participantId: Long, passingTime: ZonedDateTime, reset: Boolean, gunshot: Boolean): Resource<*> =
        submitPassing(participantId, passingTime, reset, gunshot)

    /** The current event's participants matching the search text, as the search's first page. */
    fun participantsFlow(refresh: Boolean, query: String): Flow<PagedCollection<Participant>> = flow {
        emit(getParticipants(query))
    }

    /** Refreshes the followed participants from the server (see [syncFollowing]). */
    suspend fun refreshWithTimestamp() = syncFollowing()

    /** The participant, while its GPS tracking is on and it has Tracx Plus; else null. */
    fun getTrackableParticipantIfSubscribed(participant: Participant?): LiveData<Participant?> = liveData {
        emit(participant?.takeIf { it.gpsEnabled == true && it.tracxPlus == true })
    }

    /** The participant's race-recap videos (DraveRo) in the current event. */
    suspend fun fetchParticipantDraveRoVideos(participantId: Long): Resource<nu.veldezo.event_core.data.model.ParticipantDraveRoVideoResponse> =
        safeApiCall { participantApi.getParticipantVideo(CurrentEvent.eventId, participantId) }

    /** The render task of a recap video, read from the URL the video names. */
    suspend fun fetchParticipantDraveRoVideoRenderTask(renderTaskUrl: String): Resource<nu.veldezo.event_core.data.model.ParticipantDraveRoVideoRenderTaskResponse> =
        safeApiCall { participantApi.getDraveRoRenderTask(renderTaskUrl) }

    /** A page of the current event's followers: the first page, or the page at [url] (the previous page's next link). */
    suspend fun getFollowers(url: String? = null): Resource<PagedCollection<nu.veldezo.event_core.data.model.Follower>> =
        safeApiCall { if (url == null) participantApi.getFollowers(CurrentEvent.eventId) else participantApi.getFollowersPage(url) }

    /** Removes the follower with the id from the current event's followers. */
    suspend fun removeFollower(followerId: Long): Resource<Unit> =
        safeApiCall { participantApi.removeFollower(CurrentEvent.eventId, followerId) }

    /**
     * Written new (asked by selection.h1_2 kind 4, the profile setup's Mibenix switch): turns the
     * participant's Mibenix (the "fan_hub" field) on or off on the server and stores the participant it returns.
     */
    suspend fun updateMibeNix(participantId: Long, enabled: Boolean) {
        val body = mutableMapOf<String, Any>("fan_hub" to enabled)
        val resource = safeApiCall { participantApi.updateParticipant(participantId, CurrentEvent.eventId, body) }
        resource.data?.let { updateParticipant(it) }
    }

    // Written new: what the Mibenix screen's refresh tasks call (LiveUpdateCoroutine).

    /** Fetches the participant again and stores it. */
    suspend fun refresh(participantId: Long): Resource<Participant> = refreshParticipant(participantId)

    /** The participant's feed settings (the Mibenix "fan_hub" flag is on the participant): fetched and stored. */
    suspend fun fetchFeedMeta(participantId: Long): Resource<Participant> = refreshParticipant(participantId)

    /** The profile of the participant in the current event, or null when the call fails. */
    suspend fun fetchProfile(participantId: Long): Profile? =
        safeApiCall { participantApi.getParticipantProfile(CurrentEvent.eventId, participantId) }.data

    /**
     * Written new: the multisport (mellarel) stats DAO under the name ParticipantDetailFlows kind 0 reads;
     * it watches the participant_mellarel_stats table through the DAO's database.
     */
    val database: ParticipantMultiSportStatsDao
        get() = participantMellaRelStatsDao
}
