package nu.veldezo.event_core.data.model

/** The upcoming-events preset under the name the overview's selection handler imports. */
typealias UpcomingPreset = EventFilterPreset.UpcomingPreset
