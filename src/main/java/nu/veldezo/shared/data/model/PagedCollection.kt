/*
 * Holds one page of items of type T with its optional Pagination.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PagedCollection<T>(
    val pagination: Pagination?,
    val items: List<T> = emptyList()
)
