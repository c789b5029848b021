package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * One rendered recap video of a participant; videoUrl stays null until the video is ready.
 */
data class DraveRoVideoResponseData(
    @Json(name = "video_url")
    val videoUrl: String?
)
