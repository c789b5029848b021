package app.dravero

data class RecapVideoReady(
    val videoId: Long,
    val filePath: String?,
) : VideoState() {
    /**
     * Prints only videoId and filePath, labelled as Ready.
     */
    override fun toString(): String = "Ready(videoId=$videoId, filePath=$filePath)"
}
