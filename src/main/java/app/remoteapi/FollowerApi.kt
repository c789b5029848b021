/*
 * Retrofit interface for an event's followers. It covers the first page by event id, any other
 * page through a URL passed to getFollowersPage, and removing one follower.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface FollowerApi {

    @GET
    suspend fun getFollowersPage(@Url url: String): PagedCollection<Follower>

    @GET("events/{eventId}/followers")
    suspend fun getFollowers(@Path("eventId") eventId: Long): PagedCollection<Follower>

    /**
     * Returns nothing; a non-2xx status surfaces as an HttpException from the suspend call.
     */
    @DELETE("events/{eventId}/followers/{followerId}")
    suspend fun removeFollower(@Path("eventId") eventId: Long, @Path("followerId") followerId: Long)

}
