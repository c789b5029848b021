/*
 * Closes the video viewer's activity when playback ends or fails. On failure it first shows a
 * short toast: an offline message for two error codes, otherwise a generic playback failure, shown
 * after logging the error code name.
 */
package app.chat.sync

import android.app.Activity
import android.widget.Toast
import androidx.media3.common.PlaybackException
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.media3.common.Player.Listener
import app.fragment.VideoViewerFragment
import util.AppLogger

class VideoPlaybackListener(val videoPlayerFragment: VideoViewerFragment) : Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // 4 is the ended playback state.
        if (state == 4) {
            videoPlayerFragment.activity?.finish()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // A detached fragment has no activity, so no toast is shown and nothing is finished.
        val activity: Activity = videoPlayerFragment.activity ?: return

        // These error codes are shown as being offline.
        val stringResourceId = when (error.errorCode) {
            2001 -> R.string.failure_offline
            2002 -> R.string.failure_offline
            else -> {
                AppLogger.error("Unrecoverable error while playing the video - error:" + error.errorCodeName)
                R.string.failure_video_playback
            }
        }

        Toast.makeText(activity, stringResourceId, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
