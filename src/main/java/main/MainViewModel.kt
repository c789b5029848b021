package main

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The main activity's shared state for its screens (declared nowhere in the sources; written from
 * RankingListFragment, which shares it with the activity): requests to scroll the current list to the
 * top (sent when the selected bottom tab is picked again), and whether the app may post notifications.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val scrollRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One emission per scroll-to-top request. */
    val scrollToTop: SharedFlow<Unit> = scrollRequests

    fun requestScrollToTop() {
        scrollRequests.tryEmit(Unit)
    }

    private val notificationsState = MutableLiveData(areNotificationsEnabled())

    /** Whether notifications are on, as of the last refresh (checked again by refreshNotificationsEnabled). */
    val notificationsEnabled: LiveData<Boolean> = notificationsState

    fun refreshNotificationsEnabled() {
        notificationsState.value = areNotificationsEnabled()
    }

    private fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()
}
