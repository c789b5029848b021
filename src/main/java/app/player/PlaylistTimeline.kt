package app.player

import androidx.media3.common.Timeline

/** A playlist's timeline, made of the timelines of its media sources in order. */
abstract class PlaylistTimeline(@JvmField val childTimelines: Array<Timeline>) : Timeline()
