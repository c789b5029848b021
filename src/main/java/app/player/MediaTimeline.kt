package app.player

import androidx.media3.common.Timeline

/** The timeline of one media source of a playlist. */
abstract class MediaTimeline : Timeline()
