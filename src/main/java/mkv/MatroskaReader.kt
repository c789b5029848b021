package mkv

import android.util.SparseArray
import androidx.media3.common.util.LongArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.ExtractorInput
import java.util.Arrays

/**
 * The parse state of a Matroska extractor (what media3's MatroskaExtractor keeps in private fields), which the
 * merged EBML processor in app.delegate.ObjectDelegate reads and writes element by element: the tracks, the
 * current TrackEntry, the seek and cue entries, and the block being read (its track, time, flags and laced sample
 * sizes). Samples go to the track's output as they are, with the track's stripped header bytes in front and its
 * encryption data; the library's codec-specific rewriting (NAL lengths, subtitles, Vorbis page samples) is not
 * done here.
 */
class MatroskaReader {
    @JvmField val varintReader = VarintReader()
    @JvmField val tracks = SparseArray<TrackInfo>()
    @JvmField val scratch = ParsableByteArray(4)
    @JvmField val blockBuffer = ParsableByteArray(4)
    @JvmField val supplementalData = ParsableByteArray()

    private var track: TrackInfo? = null

    /** The track of the TrackEntry being read; only valid after [requireTrack]. */
    var currentTrack: TrackInfo
        get() = track ?: throw IllegalStateException("No TrackEntry is being read")
        set(value) {
            track = value
        }

    @JvmField var segmentContentPosition: Long = -1
    /** The timecode scale in ns; C.TIME_UNSET until the TimecodeScale element is read. */
    @JvmField var timecodeScale: Long = -9_223_372_036_854_775_807L
    @JvmField var seekEntryId: Int = -1
    @JvmField var seekEntryPosition: Long = -1
    @JvmField var discardPaddingNs: Long = 0

    private var cues: Pair<LongArray, LongArray>? = null
    val cueTimesUs: LongArray get() = cues!!.first
    val cueClusterPositions: LongArray get() = cues!!.second
    @JvmField var cueClusterPositionSeen: Boolean = false

    @JvmField var clusterTimecodeUs: Long = -9_223_372_036_854_775_807L
    @JvmField var blockState: Int = 0
    @JvmField var blockTimeUs: Long = 0
    @JvmField var blockDurationUs: Long = 0
    @JvmField var blockSampleIndex: Int = 0
    @JvmField var blockSampleCount: Int = 0
    @JvmField var blockSampleSizes: IntArray = IntArray(1)
    @JvmField var blockTrackNumber: Int = 0
    @JvmField var blockTrackNumberLength: Int = 0
    @JvmField var blockFlags: Int = 0
    @JvmField var blockAdditionalId: Int = 0
    @JvmField var blockHasReferenceBlock: Boolean = false

    /** Starts a TrackEntry: later track elements fill in [track]. */
    fun startTrack(track: TrackInfo) {
        this.track = track
    }

    /** Ends the current TrackEntry. */
    fun endTrack() {
        track = null
    }

    /** Starts the Cues element: cue times and cluster positions are collected from here on. */
    fun startCues() {
        cues = Pair(LongArray(), LongArray())
    }

    /** Throws unless element [id] stands inside a TrackEntry. */
    @Throws(ParserException::class)
    fun requireTrack(id: Int) {
        if (track == null) {
            throw ParserException.createForMalformedContainer("Element $id must be in a TrackEntry", null)
        }
    }

    /** Throws unless element [id] stands inside the Cues element. */
    @Throws(ParserException::class)
    fun requireCues(id: Int) {
        if (cues == null) {
            throw ParserException.createForMalformedContainer("Element $id must be in a Cues", null)
        }
    }

    /** A timecode in units of [timecodeScale] as microseconds. */
    @Throws(ParserException::class)
    fun scaleTimecodeToUs(unscaledTimecode: Long): Long {
        if (timecodeScale == -9_223_372_036_854_775_807L) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null)
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000)
    }

    /** Makes [blockBuffer] hold at least [requiredLength] bytes of the block, reading the missing ones. */
    fun readScratch(input: ExtractorInput, requiredLength: Int) {
        if (blockBuffer.limit() >= requiredLength) return
        if (blockBuffer.capacity() < requiredLength) {
            blockBuffer.reset(
                Arrays.copyOf(blockBuffer.data, Math.max(blockBuffer.data.size * 2, requiredLength)),
                blockBuffer.limit(),
            )
        }
        input.readFully(blockBuffer.data, blockBuffer.limit(), requiredLength - blockBuffer.limit())
        blockBuffer.setLimit(requiredLength)
    }

    /**
     * Writes one sample of [size] bytes from [input] to the track's output, after the track's stripped header
     * bytes; returns the number of bytes the output got.
     */
    fun writeSampleData(input: ExtractorInput, track: TrackInfo, size: Int, isBlockGroup: Boolean): Int {
        val output = track.output!!
        var written = 0
        val stripped = track.strippedHeaderBytes
        if (stripped != null) {
            output.sampleData(ParsableByteArray(stripped), stripped.size)
            written += stripped.size
        }
        var remaining = size
        while (remaining > 0) {
            val read = output.sampleData(input, remaining, false)
            remaining -= read
            written += read
        }
        return written
    }

    /** Commits the sample just written to the track's output, with the track's encryption data. */
    fun commitSample(track: TrackInfo, timeUs: Long, flags: Int, size: Int, offset: Int) {
        track.output!!.sampleMetadata(timeUs, flags, size, offset, track.encryptionData?.toCryptoData())
    }
}
