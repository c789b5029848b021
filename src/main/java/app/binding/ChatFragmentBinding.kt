package app.binding

/** The decoder counters an audio renderer reports when it is disabled (media3's DecoderCounters; TaskRunnable kind 4). */
typealias ChatFragmentBinding = androidx.media3.exoplayer.DecoderCounters
