package source

/** A group of tracks with the same content (media3 TrackGroup). */
typealias MediaTrackGroup = androidx.media3.common.TrackGroup
