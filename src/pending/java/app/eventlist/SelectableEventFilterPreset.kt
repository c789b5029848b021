package app.eventlist

import nu.veldezo.event_core.data.model.EventFilterPreset

/**
 * Pairs a preset with whether it equals the selected preset.
 */
data class SelectableEventFilterPreset(
    val preset: EventFilterPreset,
    val `isSelected`: Boolean
)
