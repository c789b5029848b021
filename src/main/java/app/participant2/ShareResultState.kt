package app.participant2

import nu.veldezo.event_core.data.model.Sport

/**
 * Written new: the share card's state as ShareResultCollector builds it, declared nowhere: the ranking
 * rows, the sponsors' logo urls (nulls kept), the formatted pace and the race's sport. The default (no race or no
 * participant yet) is empty.
 */
data class ShareResultState(
    val ranking: List<Any> = emptyList(),
    val sponsors: List<String?> = emptyList(),
    val formattedRank: String = "",
    val sport: Sport? = null,
)
