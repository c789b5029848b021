package nu.veldezo.event_core.data.model

import android.os.Parcelable

/**
 * What tapping a notification opens. Actions travel in the launch intent's
 * "extra_notification_action" extra, so each one is Parcelable.
 */
interface NotificationAction : Parcelable
