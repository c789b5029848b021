package mkv

import androidx.media3.extractor.TrackOutput
import extractor.WidthMeta

/**
 * One track of a Matroska file as the EBML processor in app.delegate.ObjectDelegate fills it in (the Track of
 * media3's MatroskaExtractor, which the library keeps private): codec, output, video, colour, audio and encryption
 * values read from the TrackEntry element. Defaults are the Matroska ones (-1 for "not set").
 */
class TrackInfo {
    @JvmField var number: Int = 0
    @JvmField var type: Int = 0
    @JvmField var codecId: String? = null
    @JvmField var output: TrackOutput? = null
    @JvmField var defaultSampleDurationNs: Int = 0
    @JvmField var maxBlockAdditionId: Int = 0
    @JvmField var blockAddIdType: Int = 0
    @JvmField var additionalConfig: ByteArray? = null
    @JvmField var codecPrivate: ByteArray? = null
    @JvmField var strippedHeaderBytes: ByteArray? = null
    @JvmField var encryptionData: WidthMeta? = null
    @JvmField var projectionData: ByteArray? = null

    // Video
    @JvmField var width: Int = -1
    @JvmField var height: Int = -1
    @JvmField var displayWidth: Int = -1
    @JvmField var displayHeight: Int = -1
    @JvmField var displayUnit: Int = 0
    @JvmField var projectionType: Int = -1
    @JvmField var stereoMode: Int = -1
    @JvmField var hasColorInfo: Boolean = false
    @JvmField var colorSpace: Int = -1
    @JvmField var colorTransfer: Int = -1
    @JvmField var colorRange: Int = -1
    @JvmField var maxContentLuminance: Int = 1000
    @JvmField var maxFrameAverageLuminance: Int = 200

    // Audio
    @JvmField var channelCount: Int = 1
    @JvmField var audioBitDepth: Int = -1
    @JvmField var codecDelayNs: Long = 0
    @JvmField var seekPreRollNs: Long = 0

    @JvmField var defaultFlag: Boolean = true
    @JvmField var forcedFlag: Boolean = false
}
