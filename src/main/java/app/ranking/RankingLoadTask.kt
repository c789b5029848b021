package app.ranking

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The load RankingDetailViewModel.selectRanking launches (declared nowhere in the sources; written
 * from that caller): kind 0 loads the chosen ranking's first page and its meta.
 */
class RankingLoadTask(
    @JvmField val viewModel: RankingDetailViewModel,
    @JvmField val rankingId: Long,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadParticipants(rankingId)
    }
}
