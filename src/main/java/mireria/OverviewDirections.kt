package mireria

import app.modules.EventsFilterMapFragmentAction
import nu.veldezo.event_core.data.model.EventFilterPreset

/**
 * R8's `b_2.a(preset, mask)`: the nav graph directions' actionGlobalEventsFilterMapFragment(filterPreset, eventId = -1,
 * requestFocus = false) with its defaults mask (bits 2 and 4: eventId and requestFocus left at their defaults).
 */
fun android.support.v4.media.session.b_2.a(filterPreset: EventFilterPreset?, defaults: Int): EventsFilterMapFragmentAction =
    EventsFilterMapFragmentAction(filterPreset, false)
