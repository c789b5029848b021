/*
 * Forwards an item from the events list to one of the adapter's handlers. Mode 0 goes to event
 * clicks, 1 goes to event actions with the adapter, and any other value goes to show-all clicks. A
 * model of the wrong type throws ClassCastException.
 */
package app.viewholder

import app.events.list.EventsAdapter
import nu.veldezo.event_core.data.model.Event
import overview.ShowAllItem

class EventCallback(private val adapter: EventsAdapter, private val id: Int) : Function1<Any, Unit>
{
    override fun invoke(model: Any) {
        when (id) {
            0 -> adapter.onEventClick.invoke(model as Event)
            1 -> adapter.onEventAction.invoke(adapter, model as Event)
            else -> adapter.onShowAllClick.invoke(model as ShowAllItem)
        }

    }

}
