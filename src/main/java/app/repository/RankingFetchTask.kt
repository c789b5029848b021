/*
 * Loads ranking results for an event, ceremony and category with extra filters, upserts the
 * participants on that page locally and returns the page.
 */
package app.repository

import nu.veldezo.event_core.data.model.RankingPagedCollection

class RankingFetchTask(
    private val repository: RankingRepository,
    private val eventId: Long,
    private val ceremonyId: Long,
    private val category: String,
    private val filters: Map<String, String>,
) {
    suspend fun fetch(): RankingPagedCollection {
        // ceremonyId is passed as the API's rankingId argument.
        val results = repository.rankingApi.getRankingResults(
            eventId = eventId,
            rankingId = ceremonyId,
            category = category,
            filters = filters,
        )
        repository.participantDao.upsertParticipants(results.items)
        return results
    }
}
