package app.event.model

import nu.veldezo.event_core.data.model.Ranking

/**
 * Equality includes selected, so toggling it gives a copy that is not equal.
 */
data class SelectableRanking(
    val ranking: Ranking,
    val selected: Boolean,
)
