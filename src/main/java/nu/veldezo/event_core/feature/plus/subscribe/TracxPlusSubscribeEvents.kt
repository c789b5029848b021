package nu.veldezo.event_core.feature.plus.subscribe

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams
import app.billing.PurchaseViewModel
import app.coroutines.AnalyticsTracker
import app.event.EventTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.data.model.Event

// Written new (declared nowhere in the sources): what TracxPlusSubscribeFragment reads from its view model and tracker.

/** The event the purchase is made in: the app's current event. */
val PurchaseViewModel.activeEvent: Event?
    get() = EventTheme.currentEvent.value

/** The event's id as the text key the subscribe screen passes on (this version's events have numeric ids). */
val Event.uuid: String
    get() = id.toString()

/** The events open in the app: the current event, if there is one. */
val PurchaseViewModel.eventsDownloader: StateFlow<List<Event>>
    get() = MutableStateFlow(listOfNotNull(activeEvent))

/** The events kept offline besides them: none (this version keeps no offline events). */
val PurchaseViewModel.offlineMireRiaDownloader: StateFlow<List<Event>>
    get() = MutableStateFlow(emptyList())

/** Tracks a subscribe-screen event with the event's id and name ("tracx_plus_payment_result_success" for a joined plan). */
fun AnalyticsTracker.controlTracxPlusSubscribeScreenEvent(event: TracxPlusSubscribeScreenEvent, eventId: Long?) {
    val name = when (event) {
        TracxPlusSubscribeScreenEvent.TRACX_PLUS_JOINED -> "tracx_plus_payment_result_success"
    }
    trackEvent(AnalyticsEvent(name, AnalyticsParams(eventId = eventId)))
}
