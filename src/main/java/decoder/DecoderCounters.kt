package decoder

/** The decompiler's name for media3's DecoderCounters (frame and buffer counts of a renderer's decoder). */
typealias DecoderCounters = androidx.media3.exoplayer.DecoderCounters
