/*
 * Retrofit interface for the participants of an event. It reads participants, profiles, stats and
 * splits, changes their state (start, pause, resume, stop, passings and the pincode check),
 * searches, fetches videos, and handles following and followers. Write calls take an untyped map
 * as body; @JvmSuppressWildcards keeps the Java type Map<String, Object> so that Retrofit can find
 * a converter for it. Paged reads return a PagedCollection and have URL-taking variants for other
 * pages.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.CompareParticipantsSplitsResponse
import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantDraveRoVideoRenderTaskResponse
import nu.veldezo.event_core.data.model.ParticipantDraveRoVideoResponse
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ParticipantApi {
    @GET
    suspend fun getParticipantsPage(@Url url: String): PagedCollection<Participant>

    /**
     * The parameter order (id, eventId) differs from the path; Retrofit binds each value by its
     * annotation name.
     */
    @GET("events/{eventId}/participants/{id}")
    suspend fun getParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long
    ): Participant

    @GET("events/{eventId}/participants/{participantId}/profile")
    suspend fun getParticipantProfile(
        @Path("eventId") eventId: Long,
        @Path("participantId") participantId: Long
    ): Profile

    // Participant stats
    @GET("events/{eventId}/participants/{id}/stats")
    suspend fun getParticipantStats(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long
    ): List<MellaRelStatsItem>

    /**
     * updateParticipant and patchParticipant send the same PATCH to the same path; only the name
     * of the path variable differs.
     */
    @PATCH("events/{eventId}/participants/{participantId}")
    suspend fun updateParticipant(
        @Path("participantId") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Participant

    @PATCH("events/{eventId}/participants/{id}")
    suspend fun patchParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Participant

    /**
     * Start, pause, resume and stop each POST the map to their own sub-path and return the
     * participant as the server sends it back.
     */
    @POST("events/{eventId}/participants/{id}/resume")
    suspend fun resumeParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Participant

    /**
     * The body carries the pincode; a wrong code is a non-2xx status.
     */
    @POST("events/{eventId}/participants/{id}/verify-pincode")
    suspend fun verifyPincode(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    )

    /**
     * Returns nothing; only a non-2xx status surfaces, as an HttpException.
     */
    @POST("events/{eventId}/participants/{id}/passings")
    suspend fun postPassing(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    )

    @GET("events/{eventId}/participants/{id}/splits")
    suspend fun getSplits(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long
    ): List<SportSplits>

    /**
     * participantsIds is sent as one URL-encoded query value.
     */
    @GET("events/{eventId}/participants/compare-splits")
    suspend fun compareSplits(
        @Path("eventId") eventId: Long,
        @Query("participants") participantsIds: String,
    ): CompareParticipantsSplitsResponse

    @POST("events/{eventId}/participants/{id}/start")
    suspend fun startParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Participant

    @POST("events/{eventId}/participants/{id}/pause")
    suspend fun pauseParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Participant

    @POST("events/{eventId}/participants/{id}/stop")
    suspend fun stopParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Participant

    /**
     * The response body is dropped; the caller learns only whether the call succeeded or threw an
     * HttpException.
     */
    @GET
    suspend fun fetchUrl(@Url url: String)

    @GET("events/{eventId}/participants/{participantId}/video")
    suspend fun getParticipantVideo(
        @Path("eventId") eventId: Long,
        @Path("participantId") participantId: Long,
    ): ParticipantDraveRoVideoResponse

    /**
     * The leading slash makes the path absolute, so it replaces any path in the base URL and
     * reaches /v2 on the same host. A null raceId leaves race_id out of the query.
     */
    @GET("/v2/events/{eventId}/participants")
    suspend fun searchParticipants(@Path("eventId") eventId: Long, @Query("query") query: String, @Query("race_id") raceId: Long?): PagedCollection<Participant>

    /**
     * Takes the full URL of the render task.
     */
    @GET
    suspend fun getDraveRoRenderTask(@Url url: String): ParticipantDraveRoVideoRenderTaskResponse

    // ===== Following =====
    @GET("events/{eventId}/following")
    suspend fun getFollowing(
        @Path("eventId") eventId: Long,
        @Query("include") includes: String?
    ): FollowingResponse

    /**
     * The include query is fixed, so each followed entry comes with its event.
     */
    @GET("following?include=event")
    suspend fun getFollowingWithEvents(): FollowingResponse

    /**
     * The body map takes non-null values here, unlike the Any? maps of the other write calls.
     */
    @POST("events/{eventId}/following/{id}/follow")
    suspend fun followParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Participant

    /**
     * Unfollow sends no body and returns the participant.
     */
    @POST("events/{eventId}/following/{id}/unfollow")
    suspend fun unfollowParticipant(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long
    ): Participant

    // ===== Followers (the same endpoints as FollowerApi; the followers screen reaches them through the
    // participant repository the DI graph gives its view model) =====
    @GET("events/{eventId}/followers")
    suspend fun getFollowers(@Path("eventId") eventId: Long): PagedCollection<nu.veldezo.event_core.data.model.Follower>

    @GET
    suspend fun getFollowersPage(@Url url: String): PagedCollection<nu.veldezo.event_core.data.model.Follower>

    /**
     * Returns nothing; a non-2xx status surfaces as an HttpException.
     */
    @DELETE("events/{eventId}/followers/{followerId}")
    suspend fun removeFollower(@Path("eventId") eventId: Long, @Path("followerId") followerId: Long)
    /**
     * The participants with these ids (comma-separated in one query string, as compareSplits takes them);
     * k_2 kind 15 asks it.
     */
    @GET("events/{eventId}/participants")
    suspend fun getParticipants(@Path("eventId") eventId: Long, @Query("ids") ids: String): PagedCollection<Participant>
}
