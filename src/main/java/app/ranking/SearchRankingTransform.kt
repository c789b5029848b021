package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.db.getEventCache
import app.event.EventTheme
import app.network.dataOrNull
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection

/**
 * The switchMap transforms and mediator sources of RankingDetailViewModel (declared nowhere in the
 * sources, an R8-merged class picked by kind; written from the view model's fields):
 * kind 0: the selected ranking id -> the race's rankings;
 * kind 1: the selected ranking -> its stored (cached) first page;
 * kind 2: the selected ranking -> its first page from the network;
 * kinds 3 and 4: a page arrives -> it replaces the items (the stored page only while no other is shown);
 * kind 5: (query, rankings) -> the rankings whose name holds the query.
 */
class SearchRankingTransform(
    @JvmField val viewModel: RankingDetailViewModel,
    @JvmField val kind: Int,
) : (Any?) -> LiveData<Any?>, Observer<Any?> {

    private val raceId: Long?
        get() = viewModel.raceLiveData.value?.id ?: viewModel.raceId

    override fun invoke(value: Any?): LiveData<Any?> = liveData {
        val race = raceId
        when (kind) {
            0 -> emit(if (race == null) emptyList<Ranking>() else viewModel.rankingRepository.getRankings(race).dataOrNull() ?: emptyList<Ranking>())
            1 -> {
                val ranking = value as Ranking?
                emit(ranking?.let { viewModel.rankingRepository.rankingsCacheDao.getEventCache(it.id, EventTheme.getEventId())?.rankings })
            }
            else -> {
                val ranking = value as Ranking?
                emit(if (ranking == null || race == null) null else viewModel.rankingRepository.getRanking(race, ranking.id, emptyMap()).dataOrNull())
            }
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> viewModel.addRankings(value as RankingPagedCollection?, false, true)
            4 -> if (viewModel._items.value.isNullOrEmpty()) viewModel.addRankings(value as RankingPagedCollection?, false, true)
            else -> {
                val (query, rankings) = value as Pair<*, *>
                val text = query?.toString().orEmpty()
                viewModel._searchResults.value = (rankings as List<*>?).orEmpty()
                    .filter { text.isEmpty() || (it as Ranking).name.contains(text, ignoreCase = true) }
            }
        }
    }
}
