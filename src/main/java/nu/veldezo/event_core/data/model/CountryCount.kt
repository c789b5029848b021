/*
 * Holds one country with its count, marked for a Moshi adapter.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import country.Country

@JsonClass(generateAdapter = true)
data class CountryCount(@JvmField val country: Country, val count: Int)
