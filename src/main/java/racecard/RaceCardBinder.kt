package racecard

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * Binds a participant's race card (merged coroutine task 1 of androidx.lifecycle.c1_2 rebinds it once a second
 * while its scope is active, with the participant and the race's state). [updateCount] counts the refreshes
 * the card has had. Written from its caller.
 */
abstract class RaceCardBinder {
    abstract fun bind(participant: Participant?, raceState: RaceState?)

    companion object {
        @JvmField
        var updateCount: Int = 0
    }
}
