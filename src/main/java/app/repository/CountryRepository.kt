package app.repository

import app.remoteapi.CountriesApi

/**
 * Holds the countries API; the country list is fetched per continent by its callers and not
 * stored.
 */
class CountryRepository(val api: CountriesApi)
