package nu.veldezo.event_core.data.remote.converter

import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.Pagination

/**
 * Paged collection whose response includes pagination metadata.
 * @param pagination included pagination metadata
 * @param items collection of items in the current page
 */
@JsonClass(generateAdapter = true)
open class UpdatedPagedCollection<T>(
    val pagination: Pagination?,
    val items: List<T> = emptyList()
)
