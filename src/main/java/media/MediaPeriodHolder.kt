package media

import androidx.media3.extractor.SeekMap

/**
 * A progressive media period as app.task2.TaskRunnable (its last type) updates it once the
 * stream's seek map is known: the seek map, the duration, whether the stream is live, its data
 * type, and whether preparation has finished.
 */
abstract class MediaPeriodHolder(@JvmField val listener: Listener) {
    /** Told of the source's duration, seekability and liveness. */
    fun interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }

    @JvmField
    var seekMap: SeekMap? = null

    /** The stream's metadata (ICY headers), null when it has none. */
    @JvmField
    var streamMetadata: Any? = null

    @JvmField
    var durationUs = -9223372036854775807L

    @JvmField
    var isLengthKnown = false

    @JvmField
    var isLive = false

    @JvmField
    var dataType = 1

    @JvmField
    var prepared = false

    /** Finishes preparation once the tracks are known. */
    abstract fun maybeFinishPrepare()
}
