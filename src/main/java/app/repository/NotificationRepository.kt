package app.repository

import app.db.deleteAll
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
     * Clears the locally cached notifications, then fetches and stores the current event's first page again
     * (the inbox's load and reload sync with it; a failed fetch leaves the cache empty).
     */
    suspend fun syncNotifications(): app.network.Resource<PagedCollection<Notification>> {
        notificationsCacheDao.deleteAll()
        return safeApiCall { fetchNotifications() }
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
