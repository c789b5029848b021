package app.ranking

import app.network.getOrNull
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.RankingPagedCollection

/**
 * Fetches a ranking page and merges the items into the rankings state.
 * kind 0: appends the page to the end
 * else: prepends the page to the beginning
 */
class RankingPageFetcher(
    private val kind: Int,
    private val state: RankingViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java click listener builds (SearchRankingClickListener: view model, page link, continuation, kind). */
    constructor(state: RankingViewModel, query: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, state, query)

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                val collection: RankingPagedCollection? =
                    state.rankingRepository.refreshRankings(query).getOrNull()
                // A failed request yields null, which leaves the page links and the rankings
                // untouched.
                if (collection != null) {
                    val pagination = collection.pagination
                    // When appending, the page's previous link is stored, and missing pagination
                    // clears it.
                    state.previousPage = if (pagination != null) pagination.links.previous else null
                    state.mergePage(collection, false)
                }
            }
            else -> {
                val collection: RankingPagedCollection? =
                    state.rankingRepository.refreshRankings(query).getOrNull()
                if (collection != null) {
                    val pagination = collection.pagination
                    // When prepending, the page's next link is stored, and missing pagination
                    // clears it.
                    state.nextPage = if (pagination != null) pagination.links.next else null
                    state.mergePage(collection, true)
                }
            }
        }
    }
}
