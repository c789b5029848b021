package app.repository

import app.db.deleteAllExcept
import app.db.insert
import app.event.model.NotificationsCache
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.shared.data.model.PagedCollection
import app.db.NotificationsCacheDAO
import app.event.EventTheme
import app.map.BadgeCounter
import app.notifications.NotificationCompatManager
import app.remoteapi.NotificationApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall

/**
 * Repository for fetching and managing push notifications.
 * Exposes suspend functions to fetch notifications, mark them as read and clear the local cache.
 */
class NotificationRepository(
    val notificationApi: NotificationApi,
    val notificationsCacheDao: NotificationsCacheDAO
) {

    /**
     * Clears the locally cached notifications of other events. The current event's list stays until a
     * successful [fetchNotifications] replaces it (the inbox's load fetches once, then syncs).
     */
    suspend fun syncNotifications() {
        notificationsCacheDao.deleteAllExcept(EventTheme.eventId)
    }

    /**
     * Fetches unread notifications for the current event.
     */
    suspend fun fetchUnreadNotifications() = safeApiCall {
        notificationApi.getUnreadNotifications(EventTheme.eventId)
    }

    suspend fun markAllRead() = safeApiCall {
        notificationApi.markAllNotificationsRead(EventTheme.eventId)
        // Inside the lambda, so the badge is reset to zero only when the mark-read call returns
        // without throwing.
        BadgeCounter.update(0)
    }

    val api: NotificationApi
        get() = notificationApi

    /** The first page of the current event's notifications, stored as the event's cached notifications. */
    suspend fun fetchNotifications(): PagedCollection<Notification> =
        notificationApi.getNotifications(EventTheme.eventId).also {
            notificationsCacheDao.insert(NotificationsCache(EventTheme.eventId, it.items))
        }

    /** The activity's notification manager, once the startup view model hands it over. */
    var notificationManager: NotificationCompatManager? = null
        private set

    suspend fun registerNotifications(manager: NotificationCompatManager) {
        notificationManager = manager
    }
}
