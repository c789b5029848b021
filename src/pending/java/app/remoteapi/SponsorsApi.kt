package app.remoteapi

import nu.veldezo.event_core.data.model.SponsorCategory
import retrofit2.http.GET
import retrofit2.http.Path

interface SponsorsApi {

    @GET("events/{eventId}/sponsors")
    suspend fun getSponsors(@Path("eventId") eventId: Long): List<SponsorCategory>
}
