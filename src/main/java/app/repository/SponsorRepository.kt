package app.repository

import app.db.SponsorCategoryDao
import app.network.Resource
import app.remoteapi.SponsorsApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall

/**
 * Pairs the sponsor API with the local sponsor category store.
 */
class SponsorRepository(
    val sponsorApi: SponsorsApi,
    val sponsorCategoryDao: SponsorCategoryDao,
) {
    /** Fetches the sponsor categories, keeps only those in the store and returns them. */
    suspend fun syncSponsorCategories(): Resource<List<*>> = safeApiCall { SyncSuspendLambda(this, 4).invoke() as List<*> }
}
