package app.remoteapi

import nu.veldezo.event_core.data.model.TimetableItem
import retrofit2.http.GET
import retrofit2.http.Path

interface TimetableApi {

    /**
     * The program of one race; the result is cached under raceId.
     */
    @GET("events/{eventId}/races/{raceId}/program")
    suspend fun getProgram(@Path("raceId") raceId: Long, @Path("eventId") eventId: Long): List<TimetableItem>
}
