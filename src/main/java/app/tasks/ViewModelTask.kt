package app.tasks

import app.ranking.RankingDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start-up load RankingDetailViewModel launches from its init (declared nowhere in the sources, an
 * R8-merged coroutine body; written from that caller): kind 24 loads the race's rankings, then the
 * ranking given as navigation argument, if any.
 */
class ViewModelTask(
    @JvmField val target: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = target as RankingDetailViewModel
        viewModel.loadRankings()
        viewModel.rankingId?.let { viewModel.loadParticipants(it) }
    }
}
