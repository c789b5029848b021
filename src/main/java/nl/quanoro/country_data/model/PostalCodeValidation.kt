/*
 * Holds one country's postal code pattern; regex is null when absent.
 */
package nl.quanoro.country_data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostalCodeValidation(
    val country: String,
    val regex: String? = null
)
