/*
 * Holds the optional next and previous strings used by Pagination.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
    @JvmField
    val next: String?,
    val previous: String?
)
