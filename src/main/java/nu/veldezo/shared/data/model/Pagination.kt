/*
 * Holds the page totals, sizes and position read from snake_case JSON keys, plus the non-null
 * next/previous Links.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    val total: Int,
    val count: Int,
    @Json(name = "per_page") val perPage: Int,
    @Json(name = "current_page") val currentPage: Int,
    @Json(name = "total_pages") val totalPages: Int,
    @JvmField
    val links: Links
)
