package app.repository

import app.db.clear
import app.db.insert
import app.event.EventTheme
import app.network.Resource
import nu.veldezo.event_core.data.model.Ranking
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import app.db.ParticipantRepository
import app.db.RankingConverters
import app.db.RankingFilterDao
import app.db.RankingsCacheDao
import app.remoteapi.RankingApi
import nu.veldezo.event_core.data.model.RankingPagedCollection

class RankingRepository(
    public val rankingApi: RankingApi,
    public val rankingsDao: RankingConverters,
    public val rankingsCacheDao: RankingsCacheDao,
    public val rankingFilterDao: RankingFilterDao,
    public val participantDao: ParticipantRepository,
) {
    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    public suspend fun refreshRankings() {
        // Only empties both ranking stores; nothing is fetched here.
        rankingsDao.clear()
        rankingsCacheDao.clear()
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    suspend fun loadRankingFilter(id: String) =
        safeApiCall<RankingPagedCollection> { rankingApi.getRankingsPage(id) }

    /** Fetches the race's rankings and stores them. */
    suspend fun getRankings(raceId: Long): Resource<List<Ranking>> =
        safeApiCall { rankingApi.getRankings(raceId, EventTheme.eventId).also { rankingsDao.insert(it) } }

    /** Fetches the ranking's results with the filter and caches them for the current event. */
    suspend fun getRanking(raceId: Long, rankingId: Long, filters: Map<String, String>): Resource<RankingPagedCollection> =
        safeApiCall { RankingSyncTask(this, raceId, rankingId, filters).sync() }

    /** Fetches the ranking's results matching the search text with the filter (not cached). */
    suspend fun getRanking(raceId: Long, rankingId: Long, query: String, filters: Map<String, String>): RankingPagedCollection =
        RankingFetchTask(this, raceId, rankingId, query, filters).fetch()

    /** Fetches one page of a ranking by its pagination link (the previous/next link of a page). */
    suspend fun refreshRankings(pageLink: String): Resource<RankingPagedCollection> = loadRankingFilter(pageLink)
}
