package filters

import nu.veldezo.event_core.data.model.EventFilterPreset

/**
 * The filter presets the events list offers before any is chosen (missing from the sources;
 * written from its caller, EventListViewModel, which starts on all events): all events, then the
 * sections of the events overview (today, upcoming, finished).
 */
fun EventFilterPreset.Companion.defaultPresets(): List<EventFilterPreset> = listOf(
    EventFilterPreset.AllPreset,
    EventFilterPreset.TodayPreset,
    EventFilterPreset.UpcomingPreset,
    EventFilterPreset.FinishedPreset,
)
