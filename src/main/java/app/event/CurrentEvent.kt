package app.event

import androidx.lifecycle.MutableLiveData
import nu.veldezo.event_core.data.model.Event

/**
 * The event the app currently shows, as repositories and handlers read it: its id (-1 when there
 * is none), its name and the observable event itself. All of it is held by [EventTheme].
 */
object CurrentEvent {
    val eventId: Long
        get() = EventTheme.eventId

    fun eventId(): Long = EventTheme.eventId

    fun id(): Long = EventTheme.eventId

    fun eventName(): String = EventTheme.eventName

    val event: MutableLiveData<Event?>
        get() = EventTheme.currentEvent
}
