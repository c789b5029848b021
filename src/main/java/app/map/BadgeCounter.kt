package app.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The unread notifications badge (missing from the sources; written from its callers): the
 * notification syncs store the unread count here (update, setUnreadCount and setNumber are the
 * names the callers use for the same store; marking all read stores 0) and the home screens
 * observe badgeCountFlow. showDialog is read by the timeline's header; no caller sets it, so it
 * stays false.
 */
object BadgeCounter {
    private val count = MutableLiveData(0)
    val badgeCountFlow: LiveData<Int> = count

    val showDialog: LiveData<Boolean> = MutableLiveData(false)

    fun update(unread: Int) {
        count.postValue(unread)
    }

    fun setUnreadCount(unread: Int) = update(unread)

    fun setNumber(unread: Int) = update(unread)
}
