package app.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/**
 * The number of unread notifications of the current event, as the notification syncs report it,
 * and whether there are any (the explore screen's unread indicator, the timeline's notification
 * prompt).
 */
object BadgeCounter {
    private val unreadCount = MutableLiveData(0)

    /** True while there are unread notifications. */
    val badgeCountFlow: LiveData<Boolean> = unreadCount.map { it > 0 }

    /** True while there are unread notifications to point the user at. */
    val showDialog: LiveData<Boolean> = badgeCountFlow

    fun update(count: Int) {
        unreadCount.postValue(count)
    }

    fun setUnreadCount(count: Int) = update(count)

    fun setNumber(count: Int) = update(count)
}
