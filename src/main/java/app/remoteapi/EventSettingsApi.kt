package app.remoteapi

import nu.veldezo.event_core.data.model.EventSettings
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface EventSettingsApi {

    /**
     * Sends the whole settings object; patchSettings below sends only the changed fields.
     */
    @PUT("events/{eventId}/settings")
    suspend fun updateSettings(@Body settings: EventSettings, @Path("eventId") eventId: Long): EventSettings

    @PATCH("events/{eventId}/settings")
    suspend fun patchSettings(@Body values: Map<String, @JvmSuppressWildcards Any?>, @Path("eventId") eventId: Long): EventSettings
}
