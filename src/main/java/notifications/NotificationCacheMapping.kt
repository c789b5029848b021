package notifications

import nu.veldezo.event_core.data.model.Notification

/**
 * A cached notification as the screen shows it: the cache DAO (app.db.observeNotifications) already gives the
 * notifications themselves, so the cached entry is the notification.
 */
fun Notification.toNotification(): Notification = this
