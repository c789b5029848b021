package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The activity's notification manager, handed to the startup view model once an event is
 * present (NotificationRepository.registerNotifications).
 */
class NotificationCompatManager(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()
}
