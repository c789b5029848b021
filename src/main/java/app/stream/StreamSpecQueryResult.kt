package app.stream

/**
 * Result of a stream spec query.
 *
 * @param streamSpecs The stream specs
 * @param maxSupportedFrameRate The maximum supported frame rate
 */
data class StreamSpecQueryResult(
    val streamSpecs: Map<*, *>,
    val maxSupportedFrameRate: Int,
)
