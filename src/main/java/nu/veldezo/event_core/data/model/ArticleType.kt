/*
 * Article categories, read from and written as lowercase JSON names.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

enum class ArticleType {
    @Json(name = "general")
    GENERAL,
    @Json(name = "featured")
    FEATURED,
}
