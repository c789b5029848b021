/*
 * Retrofit interface for the races of an event. It fetches one race with route, timelines and
 * register_url included, the race list with or without an include the caller chooses, and a race's
 * markers as points of interest.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RaceApi {

    @GET("events/{eventId}/races/{id}?include=route,timelines,register_url")
    suspend fun getRace(@Path("id") id: Long, @Path("eventId") eventId: Long): Race

    @GET("events/{eventId}/races")
    suspend fun getRaces(@Path("eventId") eventId: Long): List<Race>

    @GET("events/{eventId}/races")
    suspend fun getRacesWithInclude(@Path("eventId") eventId: Long, @Query("include") include: String): List<Race>

    @GET("events/{eventId}/races/{id}/markers")
    suspend fun getRaceMarkers(@Path("id") id: Long, @Path("eventId") eventId: Long): List<Poi>

}
