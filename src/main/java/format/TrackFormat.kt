package format

/** media3's track format and its builder. */
typealias TrackFormat = androidx.media3.common.Format
typealias TrackFormatBuilder = androidx.media3.common.Format.Builder
