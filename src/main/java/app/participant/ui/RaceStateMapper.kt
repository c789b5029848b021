package app.participant.ui

import nu.veldezo.event_core.data.model.RaceState

/**
 * The switch map of ActionHandler kind 3 (a `when` on the participant's race state, by ordinal): 1 for
 * a race under way (the live refresh, CompareRefreshLambda variant 0), 2 and 3 for before and after.
 */
object RaceStateMapper {
    @JvmField
    val `$SwitchMap$nu$veldezo$event_core$data$model$RaceState`: IntArray = IntArray(RaceState.entries.size).also { map ->
        map[RaceState.DURING.ordinal] = 1
        map[RaceState.BEFORE.ordinal] = 2
        map[RaceState.AFTER.ordinal] = 3
    }
}
