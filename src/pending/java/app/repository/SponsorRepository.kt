package app.repository

import app.db.SponsorCategoryDao
import app.remoteapi.SponsorsApi

/**
 * Pairs the sponsor API with the local sponsor category store.
 */
class SponsorRepository(
    val sponsorApi: SponsorsApi,
    val sponsorCategoryDao: SponsorCategoryDao,
)
