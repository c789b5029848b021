/*
 * Retrofit interface for passings: the last passings of followed participants, the last passing of
 * one participant, and all of a participant's passings for replay.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.ReplayPassing
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PassingApi {

    @GET("events/{eventId}/following/passings/last")
    suspend fun getFollowingLastPassings(@Path("eventId") eventId: Long): List<LivePassing>

    /**
     * Wrapped in Response, so a non-2xx status or an empty body does not throw; the caller checks
     * isSuccessful and body().
     */
    @GET("events/{eventId}/participants/{id}/passings/last")
    suspend fun getLastPassing(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long
    ): Response<LivePassing>

    /**
     * The replay list comes back whole, with no paging.
     */
    @GET("events/{eventId}/participants/{id}/passings")
    suspend fun getReplayPassings(
        @Path("id") id: Long,
        @Path("eventId") eventId: Long
    ): List<ReplayPassing>

}
