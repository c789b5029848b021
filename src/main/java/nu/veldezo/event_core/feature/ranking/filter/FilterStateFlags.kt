package nu.veldezo.event_core.feature.ranking.filter

import app.filter.FilterItemData

/**
 * What the ranking filter screen reads off its filter state (declared nowhere in the sources;
 * written from RankingFilterFragment): whether any row has a value set.
 */
val List<FilterItemData>?.hasFilters: Boolean
    get() = this?.any { it.filterValue != null } == true

/**
 * Whether the rows hold values to apply: the state only has values once the user picked them or
 * they were loaded from the stored filter, so apply shows whenever a value is set.
 */
val List<FilterItemData>?.hasFilterChanges: Boolean
    get() = hasFilters
