package app.eventlist

import nu.veldezo.event_core.data.model.EventFilterPreset

/**
 * Pairs a preset with whether it equals the selected preset.
 */
data class SelectableEventFilterPreset(
    @JvmField
    val preset: EventFilterPreset,
    val `isSelected`: Boolean
) {
    /** The preset's filter (the map screen applies it when the preset is picked). */
    val filters: app.event.model.EventFilter
        get() = preset.getFilter()
}
