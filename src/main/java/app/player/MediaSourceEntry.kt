package app.player

/** A media source of the playlist with its current timeline (null before the first one). */
class MediaSourceEntry(@JvmField var timeline: MediaTimeline? = null)
