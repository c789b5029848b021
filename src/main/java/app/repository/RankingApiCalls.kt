package app.repository

import app.remoteapi.RankingApi
import nu.veldezo.event_core.data.model.RankingPagedCollection

/**
 * The ranking results request as the ranking fetch and sync tasks make it: their first id is the
 * race the ranking belongs to, and the category they pass is the search text.
 */
suspend fun RankingApi.getRankingResults(
    eventId: Long,
    rankingId: Long,
    category: String? = null,
    filters: Map<String, String>,
): RankingPagedCollection = getRankingResults(raceId = eventId, rankingId = rankingId, query = category, filters = filters)
