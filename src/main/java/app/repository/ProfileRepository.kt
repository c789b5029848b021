package app.repository

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.analytics.AnalyticsForwarder
import app.db.ActionDao
import app.db.ParticipantDao
import app.db.TimingDao
import app.db.getById
import app.db.getProfile
import app.db.insert
import app.db.observeProfile
import app.event.EventTheme
import app.network.Resource
import app.remoteapi.ProfileApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole

/**
 * The signed-in user's profile: fetched and changed through the profile API, the one for the
 * current event when an event is set, and kept in the profile table, which the app observes.
 */
class ProfileRepository(
    val profileApi: ProfileApi,
    val profileDao: TimingDao,
    val participantDao: ParticipantDao,
    val settingsDao: ActionDao,
    val analyticsForwarder: AnalyticsForwarder,
) {
    val api: ProfileApi get() = profileApi

    val dao: TimingDao get() = profileDao

    /** The role picked during profile setup, sent by updateRole. */
    private var selectedRole: ProfileRole? = null

    fun observeProfile(): Flow<Profile?> = profileDao.observeProfile()

    fun get(): Flow<Profile?> = observeProfile()

    val profileFlow: LiveData<Profile?> by lazy { observeProfile().asLiveData() }

    /** The stored profile; no request is made. */
    suspend fun refreshProfile(): Profile? = profileDao.getProfile()

    /**
     * Fetches the profile and stores it. A failed request leaves the stored profile as it is.
     */
    suspend fun syncProfile(): Resource<Profile> = safeApiCall {
        val profile = if (!EventTheme.hasEvent) profileApi.getProfile() else profileApi.getEventProfile(EventTheme.eventId)
        saveProfile(profile, true)
        profile
    }

    suspend fun getProfile(): Resource<Profile> = syncProfile()

    /**
     * getProfile as the profile check task calls it, with its own continuation: returns the resource,
     * or COROUTINE_SUSPENDED and resumes [continuation] later. The profile is always fetched (as
     * getProfile does); showing progress is the caller's part.
     */
    @Suppress("UNCHECKED_CAST")
    fun getProfile(forceRefresh: Boolean, showProgress: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { getProfile() }).startCoroutineUninterceptedOrReturn(
            continuation as kotlin.coroutines.Continuation<Resource<Profile>>
        )

    suspend fun fetchProfile(): Resource<Profile> = syncProfile()

    suspend fun refresh(): Resource<Profile> = syncProfile()

    suspend fun saveProfile(profile: Profile, userUpdated: Boolean) {
        // The profile's own participant is kept in the participant table too (its stored follow state kept), where
        // the GPS tracking and the race finish read it by id.
        profile.participant?.let { participantDao.insert(it.copy(isFollowing = participantDao.getById(it.id)?.isFollowing)) }
        profileDao.insert(profile)
    }

    /**
     * Sends only the given fields and stores the profile the server returns.
     */
    suspend fun updateEventSettings(values: Map<String, Any>): Resource<Profile> = safeApiCall {
        val profile = if (!EventTheme.hasEvent) profileApi.patchProfile(values) else profileApi.patchEventProfile(values, EventTheme.eventId)
        saveProfile(profile, true)
        profile
    }

    suspend fun updateNewsletter(checked: Boolean): Resource<Profile> = updateEventSettings(mapOf("newsletter" to checked))

    /**
     * Patches the profile's privacy (its is_private field), as updateNewsletter patches newsletter: the profile setup's
     * privacy step (profile.setup.SuspendBlock kind 24, generated.BuddySelectionAdapterOpen kind 26) saves the choice.
     */
    suspend fun updatePrivacy(isPrivate: Boolean): Resource<Profile> = updateEventSettings(mapOf("is_private" to isPrivate))

    /** Uploads [image] (JPEG bytes) as the profile picture and stores the profile the server returns. */
    suspend fun uploadAvatar(image: ByteArray): Resource<Profile> = safeApiCall {
        val profile = profileApi.uploadAvatar(image.toRequestBody("image/jpeg".toMediaType()))
        saveProfile(profile, true)
        profile
    }

    fun setRole(role: ProfileRole) {
        selectedRole = role
    }

    suspend fun updateRole(role: ProfileRole?): Resource<Profile> {
        val chosen = role ?: selectedRole
        return updateEventSettings(mapOf("event_settings" to mapOf("role" to chosen)))
    }

    suspend fun getEvents(): Resource<List<Event>> = safeApiCall { profileApi.getProfileEvents() }

    /**
     * Written new (LiveUpdateCoroutine mode 4): syncs the profile and gives the highlight types its
     * participant's messages may carry (the etiquettes of the participant's race).
     */
    suspend fun syncMessageHighlights(): Resource<List<String>> {
        val synced = syncProfile()
        return Resource(synced.status, synced.data?.participant?.race?.etiquettes.orEmpty(), synced.error, synced.message)
    }

    /**
     * The newsletter popup's "activate" call (updateNewsletter), as its task calls it with its own continuation:
     * returns the profile's resource, or COROUTINE_SUSPENDED and resumes [continuation] later.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchProfile(newsletter: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { updateNewsletter(newsletter) }).startCoroutineUninterceptedOrReturn(
            continuation as kotlin.coroutines.Continuation<Resource<Profile>>
        )
}
