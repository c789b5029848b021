package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * One rendered recap video of a participant; videoUrl stays null until the video is ready.
 */
data class DraveRoVideoResponseData(
    @Json(name = "video_url")
    val videoUrl: String?,
    /** Where the video's render task reports its status (read by DraveRoViewModel). */
    @Json(name = "render_task_url")
    val renderTaskUrl: String? = null,
    /** The rendered video's download link, set once rendering completed (read by DraveRoViewModel). */
    @Json(name = "video_download_url")
    val videoDownloadUrl: String? = null,
)
