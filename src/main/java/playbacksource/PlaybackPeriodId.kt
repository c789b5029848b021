package playbacksource

/** The decompiler's name for media3's MediaSource.MediaPeriodId (the analytics queue tracker's period ids). */
typealias PlaybackPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/** The listener f0_2's else kind hands a media-source event to (media3's MediaSourceEventListener). */
typealias PlaybackEventListener = androidx.media3.exoplayer.source.MediaSourceEventListener
