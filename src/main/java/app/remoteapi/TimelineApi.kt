package app.remoteapi

import nu.veldezo.event_core.data.model.Timeline
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface TimelineApi {

    @GET("events/{eventId}/timeline")
    suspend fun getTimeline(@Path("eventId") eventId: Long): Timeline

    /**
     * Follows the pagination link of a timeline as given.
     */
    @GET
    suspend fun getNextPage(@Url url: String): Timeline
}
