/*
 * Fetches ranking results for an event and ranking, stores the whole response as a RankingsCache
 * row, upserts its participants and returns the response.
 */
package app.repository

import app.db.upsert
import app.event.EventTheme
import app.event.model.RankingsCache
import nu.veldezo.event_core.data.model.RankingPagedCollection

class RankingSyncTask(
    private val repository: RankingRepository,
    private val eventId: Long,
    private val rankingId: Long,
    private val filters: Map<String, String>,
) {
    suspend fun sync(): RankingPagedCollection {
        val results = repository.rankingApi.getRankingResults(
            eventId = eventId,
            rankingId = rankingId,
            filters = filters,
        )
        // The cache row takes its event ID from EventTheme.getEventId(), not from the eventId
        // field used in the request above.
        val cache = RankingsCache(eventId = EventTheme.getEventId(), rankingId = rankingId, rankings = results)
        repository.rankingsCacheDao.upsert(cache)
        repository.participantDao.upsertParticipants(results.items)
        return results
    }
}
