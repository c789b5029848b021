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

    // Written new: the names the recap status screen of another version reads (app.lambda.LambdaDispatcher
    // kind 24), from the values this state holds.
    /** The recap's steps: locked or before the race, race completed (video on its way), video ready. */
    val stepCount: Int get() = 3

    /** The step reached (0-based, of [stepCount]). */
    val step: Int get() = when {
        videoState is RecapVideoReady -> 2
        draveRoState is DraveRoLoading -> 1
        else -> 0
    }

    /** Whether the recap video part is shown: a Tracx Plus user whose race is completed. */
    val showVideo: Boolean get() = hasTracxPlus && isMainButtonEnabled

    /** Whether the recap video is ready to watch. */
    val videoReady: Boolean get() = videoState is RecapVideoReady

    /** The recap video's state. */
    val status: VideoState get() = videoState

    /** The screen's loading state (set while the recap loads). */
    val initialStatus: VideoState get() = loadingState
}

/** A copy whose video state is the given download status (FragmentActionLambda kind 19: DownloadInProgress). */
fun DraveRoStatusUiState.copy(downloadStatus: VideoState): DraveRoStatusUiState = copy(videoState = downloadStatus)
