/*
 * Fills the ranking detail view model with a race's rankings, from the network or else the local
 * store, and chooses which ranking page to show. The other branch only sends an analytics event
 * for the race.
 */
package app.ranking

import app.analytics.AnalyticsEvent as Input
import app.network.dataOrNull
import app.db.getRankingsByRaceId
import app.analytics.AnalyticsParams as AnalyticsEvent
import nu.veldezo.event_core.data.model.Ranking
import prefs.RankingPrefs
import app.ui.util.clearList

// Type 0 loads the rankings of the race; any other type tracks a click on the race
suspend fun loadRankingByRace(
    viewModel: RankingDetailViewModel,
    raceId: Long,
    type: Int,
) {
    if (type == 0) {
        val repo = viewModel.rankingRepository
        viewModel.initialize()

        val data = repo.getRankings(raceId).dataOrNull()

        // Falls back to the stored rankings when the request gives no data
        val rankings: List<Ranking>
        if (data == null) {
            val dao = repo.rankingsDao
            rankings = dao.getRankingsByRaceId(raceId)
        } else {
            rankings = data
        }

        viewModel.rankings.setValue(rankings)

        val savedId = RankingPrefs.savedRankingId()
        // A saved id counts only if it is among the loaded rankings; otherwise it is dropped here.
        var rankingId: Long? = if (rankings.none { it.id == savedId }) null else savedId

        // The view model's own rankingId wins, then the valid saved id, then the first ranking.
        // For example, with saved id 7 and rankings [3, 4] the result is 3. With no rankings and
        // nothing set, it is null.
        rankingId = viewModel.rankingId ?: (rankingId ?: rankings.firstOrNull()?.id)

        // An unchanged id is neither saved nor posted again.
        if (rankingId != viewModel.pageSignal.getValue()) {
            RankingPrefs.saveRankingId(rankingId)
            viewModel.pageSignal.setValue(rankingId)
        }

        if (rankings.isEmpty()) {
            viewModel.mergedRankings.clearList()
            viewModel.advance()
        }
    } else {
        val raceRepo = viewModel.raceRepository
        val raceDao = raceRepo.raceDao
        val race = raceDao.getRaceById(raceId)
        // Nothing is sent when the race is not in the local store.
        race?.let {
            viewModel.senderHolder.sender.send(
                Input("rankings_click_race",
                    AnalyticsEvent(it.name, 5, raceId))
            )
        }
    }
}
