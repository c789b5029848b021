package app.eventdetail

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams
import app.coroutines.AnalyticsTracker
import nu.veldezo.event_core.data.model.Event

// The event detail's click events, as EventDetailActionListener logs them through its view model's
// tracker before it navigates (missing from the sources; written from that caller). Each goes out
// with the event's id and name; no tracker, no event.

private fun AnalyticsTracker?.logEventClick(name: String, event: Event) {
    this?.track(AnalyticsEvent(name, AnalyticsParams(mapOf("event_id" to event.id.toString(), "event_name" to event.name))))
}

fun AnalyticsTracker?.logEventClickParticipate(event: Event) = logEventClick("event_detail_click_participate", event)

fun AnalyticsTracker?.logEventClickStore(event: Event) = logEventClick("event_detail_click_store", event)
