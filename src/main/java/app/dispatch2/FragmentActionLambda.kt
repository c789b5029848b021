/*
 * Turns many zero-argument callbacks into one class. Each instance has a receiver and an integer
 * kind, and invoke casts the receiver to the type that kind expects, then performs one action on
 * it. The actions include going back or to another destination, clearing a selection, starting
 * coroutine work in a view model scope, rewriting a state flow in compare-and-set retry loops, and
 * driving a player's play, pause and seek. Since the cast depends on kind, a receiver that doesn't
 * match its kind makes invoke throw a ClassCastException. Every branch returns Unit.
 */
package app.dispatch2

import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem.ClippingConfiguration.Builder as ClipBuilder
import com.google.common.collect.ImmutableSet
import com.google.common.collect.ImmutableList
import com.mylaps.eventapp.maratoncdmxtelcel.R
import compare.CompareTask
import app.participant.ui.CompareViewModel
import controls.PlayPauseControl
import controls.player
import controls.SeekBackControl
import controls.SeekForwardControl
import coroutines.Builders
import androidx.media3.datasource.DataSpec as DataRequest
import androidx.media3.datasource.RawResourceDataSource as RawResourceSource
import androidx.media3.extractor.DefaultExtractorsFactory as ExtractorOptions
import java.util.Collections
import kotlin.jvm.internal.i_2
import app.tracking.LiveMapViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata as EntryMetadata
import androidx.media3.datasource.DataSource
import androidx.media3.common.MediaItem.LiveConfiguration.Builder as LiveSettingsBuilder
import media.PlayerBase
import androidx.media3.common.MediaItem.RequestMetadata as RequestInfo
import navext.NavigationExt
import androidx.navigation.NavController
import navutil.NavUtils
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.race_recap.DownloadInProgress
import nu.veldezo.event_core.feature.plus.race_recap.OpenVideo
import nu.veldezo.event_core.feature.plus.race_recap.DraveRoStatusFragment
import app.dravero.DraveRoViewModel
import app.dravero.copy
import nu.veldezo.event_core.feature.plus.race_recap.UpgradeRequired
import nu.veldezo.event_core.feature.plus.race_recap.VideoIdle
import nu.veldezo.event_core.feature.plus.race_recap.VideoState
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.DraveRoVideoFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import androidx.media3.common.util.Util as PlaybackUtil
import androidx.media3.exoplayer.ExoPlayer.Builder
import player.PlayerImpl
import player.verifyApplicationThread
import player.seekBackIncrementMs
import player.seekForwardIncrementMs
import media.seekToOffset
import app.realtime.RealtimeSubscriptionJob
import app.layout.VideoPlaybackViewModel
import replay.ReplayNavAction
import app.route.TrackingViewModel
import androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory as ProgressiveSourceFactory
import player.loopPlayback
import player.mute
import app.dravero.RecapDownloadTask as SuspendTask
import app.tracking.markers.HashUtils
import app.timeline.TimelineViewModel
import app.elevation.chart.TimetableViewModel

/**
 * Every constructor argument except kind goes to the i_2 base, in a different order from the one
 * declared here: flags moves ahead of owner and boundReceiver. receiver isn't declared in this
 * class, so invoke reads it from that base, and kind alone chooses the branch.
 */
class FragmentActionLambda(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : i_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {
    /**
     * Kinds 0 to 27 are handled explicitly. Any other value falls through to the last branch,
     * which casts the receiver to LiveMapViewModel and sets its selected item to null.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 1, 13, 15 and 24 each go back one step on their fragment's controller. The
            // controller is read through value and cast to NavController, so any other object
            // there throws.
            0 -> {
                ((receiver as CompareToEventFragment).navController.value as NavController).navigateUp()
                return Unit
            }
            1 -> {
                ((receiver as CompareToMyFavouritesFragment).navController.value as NavController).navigateUp()
                return Unit
            }
            2 -> {
                val r = receiver as CompareViewModel
                // Launches CompareTask in the view model's viewModelScope, so the work is bound to
                // that scope rather than to the caller.
                Builders.launch(r.viewModelScope, null, null, CompareTask(2, null, 0), 3)
                return Unit
            }
            3 -> {
                val r = receiver as JalmeLorFragment
                // Unlike the other fragment branches, this one casts navController directly
                // instead of reading it through value.
                val controller = r.navController as NavController
                // The race id from the fragment's arguments is handed to ReplayNavAction, so the
                // replay screen opens for the same race.
                val raceId = r.args.value.raceId
                NavigationExt.navigate(controller, ReplayNavAction(raceId))
                return Unit
            }
            // Kinds 4 and 5 both clear selectedRace, so either callback deselects the race.
            4, 5 -> {
                (receiver as TrackingViewModel).selectedRace.value = null
                return Unit
            }
            // Kinds 6 and 9 both call the same static toolbar handler and pass the fragment in as
            // its argument.
            6, 9 -> {
                TimelineFragment.onToolbarAction(receiver as TimelineFragment)
                return Unit
            }
            7 -> {
                (receiver as TimelineFragment).onPrimaryAction()
                return Unit
            }
            8 -> {
                (receiver as TimelineFragment).onSecondaryAction()
                return Unit
            }
            10 -> {
                val r = receiver as TimelineFragment
                // Navigates by the timeline-to-settings action id through NavUtils instead of
                // building a direction object.
                NavUtils.navigateTo(R.id.action_timeline_to_settingsFragment, r.navController)
                return Unit
            }
            // Kinds 11 and 12 both call saveOpenedEvent.
            11, 12 -> {
                (receiver as TimelineViewModel).saveOpenedEvent()
                return Unit
            }
            13 -> {
                ((receiver as CompareToTracxFragment).navController.value as NavController).navigateUp()
                return Unit
            }
            // Users with hasPlus get the realtime subscription job started. Everyone else gets
            // UpgradeRequired written as the pending action, so the UI can prompt for an upgrade.
            14 -> {
                val obj = receiver as DraveRoViewModel
                val state = obj.uiState
                if (state.value.hasPlus) {
                    Builders.launch(obj.viewModelScope, null, null, RealtimeSubscriptionJob(obj, null, 2), 3)
                } else {
                    // The loop retries until compareAndSet succeeds. If another writer changes
                    // uiState between the read and the write, the copy is rebuilt from the fresh
                    // value, so fields that writer set are kept and only pendingAction is
                    // replaced.
                    do {
                        val prevValue = state.value
                        val newValue = prevValue.copy(pendingAction = UpgradeRequired.INSTANCE)
                        if (state.compareAndSet(prevValue, newValue)) break
                    } while (true)
                }
                return Unit
            }
            15 -> {
                ((receiver as DraveRoStatusFragment).navController.value as NavController).navigateUp()
                return Unit
            }
            // Builds the muted, looping background player from a raw resource, but only while
            // uiState holds no player, so calls after the first successful one do nothing.
            16 -> {
                val obj = receiver as DraveRoViewModel
                val appContext = obj.appContext
                val state = obj.uiState
                if (state.value.player == null) {
                    // The raw resource URI comes from backgroundVideoRes, and the source is opened
                    // right away, before any player or media item exists.
                    val dataRequest = DataRequest(RawResourceSource.buildRawResourceUri(obj.backgroundVideoRes))
                    val rawSource = RawResourceSource(appContext)
                    rawSource.open(dataRequest)
                    val extractorOptions = ExtractorOptions()
                    // The extractor factory is configured while holding its own monitor, turning
                    // on constant-bitrate seeking before it is handed to the media source factory.
                    synchronized(extractorOptions) {
                        extractorOptions.setConstantBitrateSeekingEnabled(true)
                    }
                    // This factory returns the same already-opened source on every call; it never
                    // creates a new one.
                    val sourceFactory = DataSource.Factory { rawSource }
                    val clipBuilder = ClipBuilder()
                    val emptyImmutableList = ImmutableList.of<Any>()
                    val emptyImmutableSet = ImmutableSet.of<Any>()
                    val streamKeys = Collections.EMPTY_LIST
                    val subtitles = ImmutableList.of<MediaItem.SubtitleConfiguration>()
                    val liveBuilder = LiveSettingsBuilder()
                    val requestInfo = RequestInfo.EMPTY
                    val uri = rawSource.getUri()
                    // playbackSource is just the source's URI. If the URI is null, the media item
                    // is built with a null URI.
                    val playbackSource = if (uri != null) {
                        uri
                    } else {
                        null
                    }
                    // The item is built with default clipping and live settings, no subtitles, and
                    // the empty metadata and request-info objects.
                    val mediaEntry = (MediaItem.Builder().setMediaId("").setClippingConfiguration(clipBuilder.build()).setUri(playbackSource)
                        .setSubtitleConfigurations(subtitles).setLiveConfiguration(liveBuilder.build()).setMediaMetadata(EntryMetadata.EMPTY).setRequestMetadata(requestInfo).build()
                    )
                    // The progressive media source reads through the single-source factory above
                    // and parses with the extractor options configured earlier.
                    val mediaSource = ProgressiveSourceFactory(sourceFactory, extractorOptions).createMediaSource(mediaEntry)
                    // A new player is built on every attempt until the state update succeeds.
                    do {
                        val prevValue = state.value
                        val current = prevValue
                        val player = Builder(appContext).build()
                        player.setMediaSource(mediaSource)
                        player.prepare()
                        player.loopPlayback()
                        player.setPlayWhenReady(true)
                        player.mute()
                        // Only the player field changes. Every other field comes from the value
                        // read at the start of this attempt, so a concurrent change forces another
                        // pass.
                        if (state.compareAndSet(prevValue, current.copy(player = player))) break
                    } while (true)
                }
                return Unit
            }
            17 -> {
                (receiver as DraveRoViewModel).reload()
                return Unit
            }
            18 -> {
                // Cancels the running video job if there is one, drops the reference and resets
                // videoState to VideoIdle. When videoJob is null, only the cancel step is skipped.
                val r = receiver as DraveRoViewModel
                val j = r.videoJob
                if (j != null) {
                    j.cancel(null)
                }
                r.videoJob = null
                val state = r.uiState
                do {
                    val prevValue = state.value
                    val newValue = prevValue.copy(videoState = VideoIdle.INSTANCE)
                    if (state.compareAndSet(prevValue, newValue)) break
                } while (true)
                return Unit
            }
            19 -> {
                // Does nothing unless videoState is VideoState.Ready. With a url it asks the UI to
                // open that video; without one it starts a download.
                val r = receiver as DraveRoViewModel
                val state = r.uiState
                val videoState = state.value.videoState
                if (videoState is VideoState.Ready) {
                    val videoId = videoState.id
                    val url = (state.value.videoState as VideoState.Ready).url
                    if (url != null) {
                        do {
                            val prevValue = state.value
                            val newValue = prevValue.copy(pendingAction = OpenVideo(url))
                            if (state.compareAndSet(prevValue, newValue)) break
                        } while (true)
                    } else {
                        do {
                            val prevValue = state.value
                            // downloadStatus is set to DownloadInProgress before the task is
                            // launched, so the UI can show progress as soon as the tap is handled.
                            val newValue = prevValue.copy(downloadStatus = DownloadInProgress.INSTANCE)
                            if (state.compareAndSet(prevValue, newValue)) break
                        } while (true)
                        // The download address is a fixed prefix with the video id appended, and
                        // it is passed to the task below together with the view model.
                        val downloadUrl = HashUtils.concat("https://recap.video.example/download/video/", videoId)
                        Builders.launch(r.viewModelScope, null, null, SuspendTask(17, r, downloadUrl, null), 3)
                    }
                }
                return Unit
            }
            // Kinds 20 and 21 both reset selectedGranularity to null.
            20, 21 -> {
                (receiver as TimetableViewModel).selectedGranularity.setValue(null)
                return Unit
            }
            22 -> {
                // Toggles playback. If the play button should be shown, the player is first
                // readied according to its state and then told to play; otherwise it is told to
                // pause. A null player does nothing on either path.
                val player = (receiver as PlayPauseControl).player
                if (PlaybackUtil.shouldShowPlayButton(player)) {
                    if (player != null) {
                        val impl = player as PlayerImpl
                        val playbackState = impl.getPlaybackState()
                        // In state 1, prepare is called if command 2 is available. In state 4, if
                        // command 4 is available, the player seeks within its current media item
                        // index using the fixed position constant.
                        if (playbackState == 1 && (player as PlayerBase).isCommandAvailable(2)) {
                            impl.prepare()
                        } else if (playbackState == 4) {
                            val base = player as PlayerBase
                            if (base.isCommandAvailable(4)) {
                                base.seekTo((base as PlayerImpl).getCurrentMediaItemIndex(), -9223372036854775807L)
                            }
                        }
                        // Play is requested after either readying step, but only when command 1 is
                        // available; otherwise the call has no effect.
                        val base = player as PlayerBase
                        if (base.isCommandAvailable(1)) {
                            (base as PlayerImpl).setPlayWhenReady(true)
                        }
                    }
                } else if (player != null) {
                    // Pausing uses the same check: setPlayWhenReady(false) runs only when command
                    // 1 is available.
                    val base = player as PlayerBase
                    if (base.isCommandAvailable(1)) {
                        (base as PlayerImpl).setPlayWhenReady(false)
                    }
                }
                return Unit
            }
            23 -> {
                (receiver as VideoPlaybackViewModel).dismiss()
                return Unit
            }
            24 -> {
                ((receiver as DraveRoVideoFragment).navController.value as NavController).navigateUp()
                return Unit
            }
            25 -> {
                // Checks the calling thread first, then seeks by seekBackIncrementMs negated, so
                // an increment of 5000 moves the position 5000 ms back.
                val player = (receiver as SeekBackControl).player as PlayerBase
                val impl = player as PlayerImpl
                impl.verifyApplicationThread()
                player.seekToOffset(11, -impl.seekBackIncrementMs)
                return Unit
            }
            26 -> {
                // The forward counterpart: after the same thread check, it seeks ahead by
                // seekForwardIncrementMs as a positive offset.
                val player = (receiver as SeekForwardControl).player as PlayerBase
                val impl = player as PlayerImpl
                impl.verifyApplicationThread()
                player.seekToOffset(12, impl.seekForwardIncrementMs)
                return Unit
            }
            27 -> {
                (receiver as TrackingMapFragment).onMapAction()
                return Unit
            }
            else -> {
                (receiver as LiveMapViewModel).selectedItem.setValue(null)
                return Unit
            }
        }
    }
}
