package playbacksource

/** The decompiler's name for media3's MediaSource.MediaPeriodId (the analytics queue tracker's period ids). */
typealias PlaybackPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
