package app.ranking

/**
 * Callback used by [RankingViewModel]
 * [0]: maps a race id to the race from the race repository
 * else: starts a search for the changed query
 */
class RankingSearchObserver(
    private val kind: Int,
    private val viewModel: RankingViewModel,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val raceId = p1 as Long
                viewModel.raceRepository.observeRace(raceId)
            }
            else -> {
                val query = p1 as String?
                if (!query.isNullOrEmpty()) {
                    if (query.length >= 1) {
                        viewModel.search(query, false)
                    }
                } else {
                    viewModel.search(null, false)
                }
                // Unit is returned because the shared Function1<Any?, Any?> signature needs a
                // value; branch 0 returns the race LiveData used by switchMap.
                Unit
            }
        }
    }
}
