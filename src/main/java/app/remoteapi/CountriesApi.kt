/*
 * Retrofit interface that lists countries grouped by continent, filtered by the continent query
 * parameter.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.ContinentCountries
import retrofit2.http.GET
import retrofit2.http.Query

interface CountriesApi {
    @GET("countries")
    suspend fun getCountries(@Query("continent") key: String): List<ContinentCountries>
}
