/*
 * Loads one ranking's first page for a race with the given filter parameters. When the request
 * yields no data, it falls back to the cached copy for the current event. It then stores the
 * next-page token, linked participant and filter link in the view model, passes the page to
 * updateRankings, and calls advance.
 */
package app.ranking

import app.network.dataOrNull
import app.db.getEventCache
import app.event.EventTheme

suspend fun loadRankingMeta(
    viewModel: RankingDetailViewModel,
    raceId: Long,
    rankingId: Long,
    input: Map<String, String>,
) {
    val repo = viewModel.rankingRepository
    viewModel.initialize()
    var rankings = repo.getRanking(raceId, rankingId, input).dataOrNull()
    // With neither network data nor a cache entry, rankings stays null. Every view model field set
    // below then becomes null, and updateRankings still receives the null page.
    if (rankings == null) {
        val dao = repo.rankingsCacheDao
        val eventCache = dao.getEventCache(rankingId, EventTheme.getEventId())
        rankings = eventCache?.rankings
    }

    viewModel.pendingPageToken = rankings?.pagination?.links?.next
    val meta = rankings?.meta
    viewModel.selectedRankingInput.setValue(meta?.linkedParticipant)
    viewModel.currentFilter = meta?.linkedParticipantLink
    viewModel.updateRankings(rankings, false, true)
    viewModel.advance()
}

/**
 * [loadRankingMeta] as the coroutine body RankingViewModelCallback launches (`new RankingMetaLoader(viewModel,
 * raceId, rankingId, filters, null)`): the ranking's first page with the filter parameters.
 */
class RankingMetaLoader(
    @JvmField val viewModel: RankingDetailViewModel,
    @JvmField val raceId: Long,
    @JvmField val rankingId: Long,
    @JvmField val input: Map<String, String>,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadRankingMeta(viewModel, raceId, rankingId, input)
}
