package savedevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.db.getEventDownloads
import app.lifecycle.LiveEvent
import app.repository.EventRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event

/**
 * The saved (favourite) events screen's model (missing from the sources; written from its caller,
 * SavedEventsFragment): the saved events as the repository's favourites cache holds them, fetched from the
 * event API into that cache and reloaded by refreshData (on resume, on pull-to-refresh and when the activity reports a change).
 */
class SavedEventsViewModel(
    val eventRepository: EventRepository,
) : ViewModel() {

    private val _events = MutableLiveData<List<Event>>()
    val events: LiveData<List<Event>> = _events

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /** True when the loaded list has no events (the empty state is shown instead of the list). */
    val isEmpty: LiveData<Boolean> = _events.map { it.isEmpty() }

    /** One-off: the event whose share the user asked for (onSharePermission of the list). */
    val shareRequest = LiveEvent<Event>(1)

    fun refreshData() {
        viewModelScope.launch {
            _isRefreshing.value = true
            // The server's favourites first (SyncSuspendLambda case 0 stores them in the cache); offline the cache stays.
            app.util.SharedUtils.runNetworkCall { app.repository.SyncSuspendLambda(eventRepository, 0).invoke()!! }
            _events.value = eventRepository.favouriteEventsCacheDao.getEventDownloads()?.events ?: emptyList()
            _isRefreshing.value = false
        }
    }

    /** Removes the event from the saved events, then reloads the list. */
    fun unsaveEvent(event: Event) {
        viewModelScope.launch {
            eventRepository.unsetFavorite(event.id)
            refreshData()
        }
    }

    fun shareEvent(event: Event) {
        shareRequest.value = event
    }

    /**
     * The pagination of the saved events list, as the other version's load-more (app.forgotpassword.SwitchProvider
     * kind 18) reads it. The favourites cache holds all saved events in one list, so there is no next page: null.
     */
    val pagination: nu.veldezo.shared.data.model.Pagination? = null

    /** Loads the page at [next] (blocks.LaunchBlock kind 2): the favourites cache is one list, so it is reloaded. */
    fun loadMore(@Suppress("UNUSED_PARAMETER") next: String) = refreshData()
}
