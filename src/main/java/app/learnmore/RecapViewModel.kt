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
}
