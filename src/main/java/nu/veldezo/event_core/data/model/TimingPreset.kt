package nu.veldezo.event_core.data.model

/**
 * The preset chip of the events list that filters by race timing (ScreenMapper's preset selection: selected while the
 * filter's timings hold BEFORE): the upcoming-events preset.
 */
typealias TimingPreset = EventFilterPreset.UpcomingPreset
