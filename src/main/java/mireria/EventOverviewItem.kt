package mireria

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.RaceState

/** One event of the events overview (EventOverviewViewModel.items): the event and the overview section it stands in. */
data class EventOverviewItem(val event: Event, val category: EventCategory) {
    /** The event's race state. */
    val status: RaceState get() = event.state
}

/** True while the race is under way (as Race.isLive()). */
val RaceState.isLive: Boolean get() = this == RaceState.DURING

/** The stored overview's events: today's, then the upcoming and the finished ones; empty without an overview. */
fun MireRia?.toOverviewItems(): List<EventOverviewItem> =
    if (this == null) emptyList() else listOf(today, upcoming, finished).flatMap { c -> c.items.map { EventOverviewItem(it, c.category) } }
