package event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lifecycle.LiveEvent
import nu.veldezo.event_core.data.model.Event

/**
 * The activity's event model (missing from the sources; written from its callers,
 * SavedEventsFragment and SelfieFragment): the event the user opened (selectedEvent), and a
 * one-off signal that the saved events changed, so every screen listing them reloads.
 */
class EventViewModel : ViewModel() {

    private val _selectedEvent = MutableLiveData<Event>()
    val selectedEvent: LiveData<Event> = _selectedEvent

    val savedEventsChanged = LiveEvent<Unit>(1)

    /** One-off: the event just opened (the saved events screen opens its timeline). */
    val openedEvent = LiveEvent<Event>(1)

    /**
     * Opens the event: it becomes the selected event that the activity's screens observe and the
     * current event, as a stored or linked one does at start.
     */
    fun openEvent(event: Event) {
        _selectedEvent.value = event
        app.event.EventTheme.setEvent(event)
        openedEvent.value = event
    }

    /** Called after an event was saved or unsaved anywhere in the app. */
    fun notifySavedEventsChanged() {
        savedEventsChanged.value = Unit
    }
}
