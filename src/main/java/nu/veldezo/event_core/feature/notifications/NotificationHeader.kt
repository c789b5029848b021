package nu.veldezo.event_core.feature.notifications

import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Section headers of the notifications list: the last hour's notifications, then older ones.
 */
enum class NotificationHeader(@StringRes val textRes: Int) {
    RECENT(R.string.notifications_header_recent),
    EARLIER(R.string.notifications_header_earlier),
}
