package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.Pagination

/**
 * rankingMeta is required; a payload without items decodes to an empty list.
 */
@JsonClass(generateAdapter = true)
data class RankingPagedCollection(
    val pagination: Pagination?,
    @Json(name = "ranking_meta") val rankingMeta: RankingMeta,
    val items: List<Participant> = emptyList(),
)
