package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.ZonedDateTime

/**
 * isExclusive is the only field with a default, so it can be omitted when constructing; every
 * other non-null field has to be supplied.
 */
@JsonClass(generateAdapter = true)
data class Article(
    val id: Long,
    val type: ArticleType,
    @Json(name = "image_url") val imageUrl: String?,
    val title: String,
    val subtitle: String,
    val contents: String,
    @Json(name = "btn_text") val btnText: String?,
    @Json(name = "btn_url") val btnUrl: String?,
    @Json(name = "published_from") val publishedFrom: ZonedDateTime,
    val featured: Boolean,
    val sponsored: Boolean,
    @Json(name = "is_exclusive") val isExclusive: Boolean = false
)
