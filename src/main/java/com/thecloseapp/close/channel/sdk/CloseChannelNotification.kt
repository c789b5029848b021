package com.thecloseapp.close.channel.sdk

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

/**
 * A push message of the Close channel SDK. [from] recognises one in an FCM message (its data carry
 * the channel id) or in the intent that a tap on its notification opened; [sendNotification] shows
 * it, with an intent that carries the channel back to the app.
 */
class CloseChannelNotification(
    val channelId: String,
    val openInInfoView: Boolean,
    val title: String?,
    val body: String?,
) {
    fun sendNotification(context: Context, intent: Intent, smallIcon: Int, notificationId: Int, color: Int) {
        intent.putExtra(KEY_CHANNEL_ID, channelId).putExtra(KEY_OPEN_IN_INFO_VIEW, openInInfoView.toString())
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
            .setSmallIcon(smallIcon)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, notification)
    }

    companion object {
        const val KEY_CHANNEL_ID = "close_channel_id"
        const val KEY_OPEN_IN_INFO_VIEW = "close_open_in_info_view"
        private const val NOTIFICATION_CHANNEL = "general"

        /** The Close notification in an FCM message, or null for any other message. */
        @JvmStatic
        fun from(message: RemoteMessage): CloseChannelNotification? {
            val data = message.data
            val channelId = data[KEY_CHANNEL_ID] ?: return null
            return CloseChannelNotification(
                channelId,
                data[KEY_OPEN_IN_INFO_VIEW].toBoolean(),
                message.notification?.title ?: data["title"],
                message.notification?.body ?: data["body"],
            )
        }

        /** The Close notification that opened this intent, or null. */
        @JvmStatic
        fun from(intent: Intent?): CloseChannelNotification? {
            val channelId = intent?.getStringExtra(KEY_CHANNEL_ID) ?: return null
            return CloseChannelNotification(
                channelId,
                intent.getStringExtra(KEY_OPEN_IN_INFO_VIEW).toBoolean(),
                null,
                null,
            )
        }
    }
}
