package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One rendered recap video of a participant; videoUrl stays null until the video is ready.
 */
@JsonClass(generateAdapter = true)
data class DraveRoVideoResponseData(
    @Json(name = "video_url")
    val videoUrl: String?
)
