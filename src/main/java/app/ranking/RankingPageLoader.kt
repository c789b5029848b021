/*
 * Fetches one ranking page by its link and merges it into the view model. Type 0 records the
 * next-page link and passes false to updateRankings; any other type records the previous link and
 * passes true. A request that yields no data changes nothing.
 */
package app.ranking

import app.network.dataOrNull

suspend fun loadRankingPage(
    viewModel: RankingDetailViewModel,
    rankingId: String,
    type: Int,
) {
    val rankingPagedCollection = viewModel.rankingRepository.loadRankingFilter(rankingId).dataOrNull()
    if (rankingPagedCollection != null) {
        val rankingPagination = rankingPagedCollection.pagination
        val rankingLinks = rankingPagination?.links
        if (type == 0) {
            viewModel.pendingPageToken = rankingLinks?.next
            viewModel.updateRankings(rankingPagedCollection, false, false)
        } else {
            // The previous link goes into searchTerm, not pendingPageToken, so a backward load
            // leaves the forward token as it was.
            viewModel.searchTerm = rankingLinks?.previous
            viewModel.updateRankings(rankingPagedCollection, true, false)
        }
    }
}

/**
 * [loadRankingPage] as the coroutine body RankingListClickListener launches (`new RankingPageLoader(viewModel,
 * link, null, type)`): type 0 loads the next page, any other type the previous one.
 */
class RankingPageLoader(
    @JvmField val viewModel: RankingDetailViewModel,
    @JvmField val link: String,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val type: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadRankingPage(viewModel, link, type)
}
