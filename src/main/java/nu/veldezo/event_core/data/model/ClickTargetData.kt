package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Both ids may be absent or null. Only click_target must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ClickTargetData(
    val article_id: Long?,
    val participant_id: Long?,
    val click_target: String,
)
