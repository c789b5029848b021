package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both ids may be absent or null. Only clickTarget must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ClickTargetData(
    @Json(name = "article_id") val articleId: Long?,
    @Json(name = "participant_id") val participantId: Long?,
    @Json(name = "click_target") val clickTarget: String,
)
