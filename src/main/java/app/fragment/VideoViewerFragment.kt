/*
 * Plays one video from the URL argument in full screen with a media3 ExoPlayer. The player is
 * built in onResume and released in onPause. Its position is saved in resumePositionMs and
 * restored by seeking, and it is also kept across recreation through the saved-instance bundle
 * under "position". While the fragment is resumed, it holds a chat video subscription when a
 * positive chat id is given. With no URL, it shows an error toast and finishes the activity.
 */
package app.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.chat.sync2.AppConstants
import app.base2.CloseFragment
import app.viewbinding.IndicatorBinding
import app.chat.sync.VideoPlaybackListener
import app.chat.video.VideoSubscriptions
import androidx.media3.datasource.DefaultDataSource.Factory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.mylaps.eventapp.maratoncdmxtelcel.R

class VideoViewerFragment: CloseFragment(){

    private var player: ExoPlayer? = null
    private var binding: IndicatorBinding? = null
    /**
     * The playback position in milliseconds. A value of 0 means no seek, so playback starts at the
     * beginning.
     */
    private var resumePositionMs: Long = 0
    /**
     * A single listener instance is attached to each player this fragment creates.
     */
    private val playerListener = VideoPlaybackListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_video_viewer, container, false)
        binding = IndicatorBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onResume dereferences the binding with !!, so it relies on the view existing whenever
        // the fragment is resumed.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes on every pause, whether or not a subscription was made in onResume.
        VideoSubscriptions.unsubscribeVideo(context)
        player?.let { exoPlayer ->
            resumePositionMs = exoPlayer.currentPosition
            // The position is read before release, so the next onResume can seek back: paused at
            // 42000 ms, the new player seeks to 42000.
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        val url = arguments?.getString("ARGS_KEY_URL")
        // getLong returns 0 for an absent key, so chatId is null only when there are no arguments,
        // and 0 skips the subscription.
        val chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
        if (chatId != null && chatId > 0) {
            VideoSubscriptions.subscribeToVideos(context, chatId, null)
        }
        // initialize and play
        if (player == null && url != null) {
            val trackSelector = DefaultTrackSelector(requireContext())
            val loadControl = DefaultLoadControl()

            player = ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).build()

            binding!!.videoViewerExoPlayer.player = player

            val uri = Uri.parse(url)
            val mediaItem = MediaItem.fromUri(uri)
            // DefaultDataSource picks the underlying source from the URI scheme.
            val dataSourceFactory = Factory(requireContext())
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                    .createMediaSource(mediaItem)
            // The listener is attached before prepare, so it also sees errors raised while
            // preparing.
            player?.addListener(playerListener)
            player?.setMediaSource(mediaSource)
            player?.prepare()
            player?.playWhenReady = true

            // Runs after prepare, so a saved position from onPause or the restored bundle becomes
            // the starting point.
            if (resumePositionMs > 0) {
                player?.seekTo(resumePositionMs)
            }
        } else if (url == null) {
            // The error code here is fixed at ERROR_CODE_IO_FILE_NOT_FOUND, so the when below
            // takes the else branch: it logs and shows failure_video_playback.
            val exception = PlaybackException(
                "Null url provided",
                null,
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND
            )
            // When no activity is attached, no toast is shown and nothing is finished.
            activity?.let { activity ->
                val errorMessage = when (exception.errorCode) {
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                        AppConstants.uiLogE("Error while playing the video - cause: offline")
                        R.string.failure_offline
                    }
                    else -> {
                        AppConstants.uiLogE("Unrecoverable error while playing the video - error:${exception.errorCodeName}")
                        R.string.failure_video_playback
                    }
                }

                val toast = Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
                toast.show()

                activity.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs before onResume, so a restored position is in place before the player
        // seeks.
        savedInstanceState?.let { bundle ->
            resumePositionMs = bundle.getLong("position", 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the last position captured in onPause.
        outState.putLong("position", resumePositionMs)
    }

    private fun releasePlayer() {
        player?.let {
            it.stop()
            it.release()
        }
        // Clearing the field is what lets the next onResume build a fresh player.
        player = null
    }
}
