package app.player

import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import player.verifyApplicationThread

/**
 * media3's ExoPlayer (ExoPlayerImpl, the subclass of BasePlayer that app.analytics.ValueMap casts itself to) under
 * the name ValueMap uses; ExoPlayerImpl's and BasePlayer's non-public members it reads follow as extensions, on the
 * public API that gives the same values.
 */
typealias SplitListItem = ExoPlayer

/** ExoPlayerImpl.verifyApplicationThread(). */
fun ExoPlayer.verifyThread() = verifyApplicationThread()

/** ExoPlayerImpl's current timeline (playbackInfo.timeline). */
fun ExoPlayer.currentTimeline(): Timeline = currentTimeline

/** ExoPlayerImpl's current window (media item) index. */
fun ExoPlayer.currentWindowIndex(): Int = currentMediaItemIndex

/** ExoPlayerImpl's current position (ms). */
fun ExoPlayer.currentPosition(): Long = currentPosition

/** ExoPlayerImpl's shuffleModeEnabled field. */
val ExoPlayer.shuffleEnabled: Boolean get() = shuffleModeEnabled

/** ExoPlayerImpl's scratch period (a fresh one: callers only fill and read it). */
val ExoPlayer.period: Timeline.Period get() = Timeline.Period()

/** BasePlayer's scratch window `window` (a fresh one: callers only fill and read it). */
val ExoPlayer.value: Any? get() = Timeline.Window()

/** The playing period of ExoPlayerImpl's playbackInfo: its uid in the timeline (null: empty timeline) and its ad group/ad (-1: no ad). */
class PlayingPeriodId(@JvmField val periodUid: Any?, @JvmField val adGroupIndex: Int, @JvmField val adIndexInGroup: Int)

/** The part of playbackInfo's track selector result that is read from outside: the current tracks. */
class PlayerTrackSelection(@JvmField val tracks: Tracks)

/**
 * The part of ExoPlayerImpl's playbackInfo that is read from outside: the timeline, the playing period and the track
 * selector result.
 */
class PlayerPlaybackInfo(
    @JvmField val timeline: Timeline,
    @JvmField val periodId: PlayingPeriodId,
    @JvmField val trackSelectorResult: PlayerTrackSelection,
)

/** ExoPlayerImpl's playbackInfo, as far as the public API gives it. */
val ExoPlayer.playbackInfo: PlayerPlaybackInfo
    get() = PlayerPlaybackInfo(
        currentTimeline,
        PlayingPeriodId(
            if (currentTimeline.isEmpty) null else currentTimeline.getUidOfPeriod(currentPeriodIndex),
            currentAdGroupIndex,
            currentAdIndexInAdGroup,
        ),
        PlayerTrackSelection(currentTracks),
    )

/** Timeline.Period.getAdDurationUs(adGroupIndex, adIndexInAdGroup). */
fun Timeline.Period.adDurationUs(adGroupIndex: Int, adIndexInAdGroup: Int): Long =
    getAdDurationUs(adGroupIndex, adIndexInAdGroup)

/** Timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled). */
fun Timeline.nextWindowIndex(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int =
    getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled)

/** Timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled). */
fun Timeline.previousWindowIndex(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int =
    getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled)
