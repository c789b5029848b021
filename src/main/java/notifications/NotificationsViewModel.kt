package notifications

import app.coroutines.AnalyticsTracker
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.event.EventTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.util9.createTimedLiveData
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.Pagination
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.db.observeNotifications

class NotificationsViewModel(
    val notificationsRepository: NotificationRepository,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository,
    val dispatcherProvider: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Stays null until a notifications fetch succeeds.
     */
    var pagination:  Pagination? = null

    val notificationsState = MediatorLiveData<List<Notification>>()
    val selectedParticipant = MutableStateFlow<Participant?>(null)

    /**
     * True while a notifications load runs (the pull-to-refresh spinner of the screen). Declared
     * above init, whose first load sets it at once when the view model is made outside a coroutine.
     */
    val isRefreshing = MutableLiveData(false)

    init {
        // Observe notifications from disk.
        notificationsState.addSource(
            notificationsRepository.notificationsCacheDao.observeNotifications(EventTheme.eventId)
                .map { cache -> cache.map { it.toNotification() } }
                .createTimedLiveData(viewModelScope, 200L)
        ) {
            notificationsState.value = it
        }

        // Initial load of notifications
        viewModelScope.launch { syncNotifications() }
        // Both loads start when the view model is created and don't wait for each other. Meanwhile
        // the screen shows whatever the cache emits.
        viewModelScope.launch { loadProfileParticipant() }
    }

    /**
     * Must stay below notificationsState and selectedParticipant. Property initializers run in
     * declaration order, and createUiState reads both.
     */
    val uiState: StateFlow<NotificationsScreenUiState> = createUiState()

    private fun createUiState(): StateFlow<NotificationsScreenUiState> {
        // combine emits only after both sources have produced a value, and notificationsState has
        // none until the cache delivers. Until then the initial state below (an empty list, mibenix
        // off) is shown.
        return combine(notificationsState.asFlow(), selectedParticipant) { notifications, participant ->
            NotificationsScreenUiState(
                notifications = notifications,
                isMibenixEnabled = participant != null
            )
        }.stateIn(
            viewModelScope,
            wy.a1_2.a(2),
            NotificationsScreenUiState(
                notifications = emptyList(),
                isMibenixEnabled = false
            )
        )
    }

    /** A notifications load starts (syncNotifications). */
    fun refreshNotifications() = isRefreshing.postValue(true)

    /** The notifications load is done, whatever its outcome (syncNotifications). */
    fun finishNotificationsLoad() = isRefreshing.postValue(false)
}
