package app.repository

import app.db.clear
import androidx.compose.material.SuspendActionLambda
import app.db.ParticipantRepository
import app.db.RankingConverters
import app.db.RankingFilterDao
import app.db.RankingsCacheDao
import app.remoteapi.RankingApi
import livedata.CoroutineExtensions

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
        CoroutineExtensions.withScope(SuspendActionLambda(this, false, id, null, 8))
}
