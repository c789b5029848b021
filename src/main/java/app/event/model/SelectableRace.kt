package app.event.model

import nu.veldezo.event_core.data.model.Race

/**
 * Equality includes selected, so toggling it gives a copy that is not equal.
 */
data class SelectableRace(
    @JvmField
    val race: Race,
    val selected: Boolean,
) {
    /** [selected] under the name the race selector's handlers read it by (ParticipantsEventHandler, DelayedRemoval). */
    val isSelected: Boolean
        get() = selected
}
