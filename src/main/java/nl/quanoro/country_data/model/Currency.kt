/*
 * Holds one currency for a country; symbol defaults to empty when absent.
 */
package nl.quanoro.country_data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    val country: String,
    val name: String,
    val code: String,
    val symbol: String = ""
)
