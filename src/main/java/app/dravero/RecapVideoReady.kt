package app.dravero

data class RecapVideoReady(
    val videoId: Long,
    val filePath: String?,
) : nu.veldezo.event_core.feature.plus.race_recap.VideoState.Ready() {
    /** The video id and file, under the names the recap actions read a ready video by. */
    override val id: Long get() = videoId
    override val url: String? get() = filePath

    /**
     * Prints only videoId and filePath, labelled as Ready.
     */
    override fun toString(): String = "Ready(videoId=$videoId, filePath=$filePath)"

    /** The form the recap video poll builds it by (MultiStateSuspendTask kind 1): the file first (none yet), then the video id. */
    constructor(file: String?, id: Long) : this(id, file)
}
