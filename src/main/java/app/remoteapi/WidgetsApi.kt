/*
 * Retrofit requests for an event's widgets: the whole list, or one by id.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Shortcut
import retrofit2.http.GET
import retrofit2.http.Path

interface WidgetsApi {

    @GET("events/{eventId}/widgets")
    suspend fun getWidgets(@Path("eventId") eventId: Long): List<ListShortcut>

    @GET("events/{eventId}/widgets/{id}")
    suspend fun getWidget(@Path("id") id: Long, @Path("eventId") eventId: Long): Shortcut
}
