/*
 * Retrofit interface for an event's notifications: paged listing, the unread summary, and marking
 * one notification or all of them as read.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.NotificationsUnread
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface NotificationApi {

    @GET
    suspend fun getNotificationsPage(@Url url: String): PagedCollection<Notification>

    @GET("events/{eventId}/notifications")
    suspend fun getNotifications(@Path("eventId") eventId: Long): PagedCollection<Notification>

    @GET("events/{eventId}/notifications/unread")
    suspend fun getUnreadNotifications(@Path("eventId") eventId: Long): NotificationsUnread

    @POST("events/{eventId}/notifications/read-all")
    suspend fun markAllNotificationsRead(@Path("eventId") eventId: Long)

    /**
     * The parameter order differs from the path: notificationId fills {id} and eventId fills
     * {eventId}, so callers pass the notification id first.
     */
    @POST("events/{eventId}/notifications/{id}/read")
    suspend fun markNotificationRead(
        @Path("id") notificationId: Long,
        @Path("eventId") eventId: Long
    )
}
