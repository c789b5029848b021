package app.event.model

import nu.veldezo.event_core.data.model.Ranking

/**
 * Equality includes selected, so toggling it gives a copy that is not equal.
 */
data class SelectableRanking(
    val ranking: Ranking,
    val selected: Boolean,
) {
    /** The selected flag under the name the ranking list's scroll task reads (app.task2.TaskRunnable). */
    val isSelected: Boolean get() = selected
}
