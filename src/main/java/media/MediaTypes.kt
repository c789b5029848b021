package media

/** media3's utility types under the names R8 gave them in the code. */
typealias TimestampCorrector = androidx.media3.common.util.TimestampAdjuster
typealias ByteCursor = androidx.media3.common.util.ParsableByteArray
typealias MediaChecks = androidx.media3.common.util.Assertions

/** TimestampAdjuster.getTimestampOffsetUs, as the code reads it. */
val androidx.media3.common.util.TimestampAdjuster.timestampOffsetUs: Long
    get() = getTimestampOffsetUs()

/** TimestampAdjuster.getFirstSampleTimestampUs, as the code calls it. */
fun androidx.media3.common.util.TimestampAdjuster.firstSampleTimestampUs(): Long = getFirstSampleTimestampUs()
