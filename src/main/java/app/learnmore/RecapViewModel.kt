package app.learnmore

import android.content.Context
import androidx.lifecycle.ViewModel
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.flow.MutableStateFlow

class RecapViewModel(
    val appContext: Context
) : ViewModel() {
    val videoResId = R.raw.race_recap_background_video
    private val currentVideo = MutableStateFlow<Int?>(null)
    val videoState: MutableStateFlow<Int?> = currentVideo
    val pagerItems = MutableStateFlow<List<TabItem>>(emptyList())

    /**
     * The pages always appear in the order Results, Activity, Shortcuts.
     */
    init {
        pagerItems.value = buildList {
            add(ResultsTab)
            add(ActivityTab)
            add(ShortcutsTab)
        }
    }

    /**
     * Clearing resets the video so anything collecting videoState sees null.
     */
    override fun onCleared() { currentVideo.value = null }

    /** The application context, as the recap video player is built with it. */
    val context: Context
        get() = appContext

    /** The looping background video's player while the screen shows it (built and released by its actions). */
    val videoPlayer = MutableStateFlow<androidx.media3.exoplayer.ExoPlayer?>(null)

    /**
     * Builds the looping, muted player of the recap video (videoResId) once, as the fragment's content asks for it
     * (the body the compiled app keeps in ReceiverActionFunction kind 13).
     */
    fun initializePlayer() {
        if (videoPlayer.value != null) return
        val player = androidx.media3.exoplayer.ExoPlayer.Builder(context).build()
        player.setMediaItem(
            androidx.media3.common.MediaItem.fromUri(
                androidx.media3.datasource.RawResourceDataSource.buildRawResourceUri(videoResId)
            )
        )
        player.prepare()
        player.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        player.volume = 0f
        videoPlayer.value = player
    }

    /** Releases the recap video's player and clears it (ReceiverActionFunction kind 14). */
    fun releasePlayer() {
        videoPlayer.value?.release()
        videoPlayer.value = null
    }

    /** The learn-more screen's state: the recap video's player while it plays (TracxPlusLearnMoreFragment). */
    val uiState: kotlinx.coroutines.flow.StateFlow<androidx.media3.exoplayer.ExoPlayer?>
        get() = videoPlayer

    /** The id that ties the analytics events of one purchase attempt together (set when the join button is tapped). */
    val purchaseEventTrackingUUID = MutableStateFlow<String?>(null)
}
