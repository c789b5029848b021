/*
 * Retrofit interface for race rankings and their results. Results are paged in a
 * RankingPagedCollection, and getRankingsPage fetches any page by URL.
 */
package app.remoteapi

import app.event.EventTheme
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RankingApi {

    @GET
    suspend fun getRankingsPage(@Url url: String): RankingPagedCollection

    @GET("events/{eventId}/races/{raceId}/rankings")
    suspend fun getRankings(@Path("raceId") raceId: Long, @Path("eventId") eventId: Long): List<Ranking>

    /**
     * eventId defaults to EventTheme.eventId, read at each call. A null query is left out, and
     * each filters entry becomes its own query parameter.
     */
    @GET("events/{eventId}/races/{raceId}/rankings/{rankingId}/results")
    suspend fun getRankingResults(
        @Path("raceId") raceId: Long,
        @Path("rankingId") rankingId: Long,
        @Path("eventId") eventId: Long = EventTheme.eventId,
        @Query("query") query: String? = null,
        @QueryMap filters: Map<String, String>
    ): RankingPagedCollection

}
