package app.dravero

import androidx.media3.exoplayer.ExoPlayer
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race

/**
 * Title and subtitle are string resource ids, not text. The map field defaults to null, so callers
 * can leave it out.
 */
data class DraveRoStatusUiState(
    val loadingState: VideoState,
    val title: Int,
    val subtitle: Int,
    val participant: Participant?,
    val race: Race?,
    val pace: String?,
    val player: ExoPlayer?,
    val draveRoState: DraveRoState,
    val hasTracxPlus: Boolean,
    val videoState: VideoState,
    val isMainButtonEnabled: Boolean,
    val navigationEvent: VideoState,
    val map: Any? = null,
) {
    // Written new: the names the recap actions (app.dispatch2.FragmentActionLambda kinds 14/15) read.
    /** Whether the user has Tracx Plus. */
    val hasPlus: Boolean get() = hasTracxPlus

    /** A copy whose pending navigation (navigationEvent) is the given action. */
    fun copy(pendingAction: VideoState): DraveRoStatusUiState = copy(navigationEvent = pendingAction)
}

/** A copy whose video state is the given download status (FragmentActionLambda kind 19: DownloadInProgress). */
fun DraveRoStatusUiState.copy(downloadStatus: VideoState): DraveRoStatusUiState = copy(videoState = downloadStatus)
