package player

import androidx.media3.common.Timeline

/** A timeline made of the timelines of several media sources, in playlist order. */
abstract class CompositeTimeline(@JvmField val childTimelines: Array<Timeline>) : Timeline()
