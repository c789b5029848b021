package app.repository

import app.db.clear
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
}
