package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams
import app.coroutines.AnalyticsTracker
import app.event.EventTheme
import app.learnmore.RecapViewModel

// Written new (declared nowhere in the sources): what TracxPlusLearnMoreFragment reads from its view model and tracker.

/** The current event's id, or null without one. */
val RecapViewModel.eventId: Long?
    get() = EventTheme.eventId.takeIf { it != -1L }

/** Tracks a learn-more screen event with the event's id and name ("tracx_plus_info_click_get" for the join button). */
fun AnalyticsTracker.controlTracxPlusLearnMoreScreenEvent(event: TracxPlusLearnMoreScreenEvent, eventId: Long?) {
    val name = when (event) {
        TracxPlusLearnMoreScreenEvent.JOIN_BUTTON_CLICKED -> "tracx_plus_info_click_get"
    }
    trackEvent(AnalyticsEvent(name, AnalyticsParams(eventId = eventId)))
}
