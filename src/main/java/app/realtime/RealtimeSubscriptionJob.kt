package app.realtime

import app.dravero.DraveRoViewModel
import app.error.ErrorEvents
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.plus.race_recap.VideoState
import nu.veldezo.shared.data.model.NetworkError

/**
 * The race recap's main-button job for Plus users (FragmentActionLambda kind 14 launches
 * RealtimeSubscriptionJob(viewModel, null, 2) in the view model's scope), written from that caller; no library
 * or project class was found for it. It follows the recap's status until its video is ready: it reloads the
 * recap every 5 seconds for at most 20 seconds (the timing of the recap video poll, MultiStateSuspendTask kind 1)
 * and, if no video became ready by then, posts error_downloading_video as that poll does. The middle argument
 * is the decompiled completion slot.
 */
class RealtimeSubscriptionJob(
    val viewModel: DraveRoViewModel,
    val completion: Any?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** Runs [run] as the launched coroutine's body (the block form Builders.launch hands to kotlinx). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val deadline = System.currentTimeMillis() + 20_000L
        while (System.currentTimeMillis() - deadline < 0L) {
            if (viewModel.uiState.value.videoState is VideoState.Ready) return
            viewModel.reload()
            delay(5_000L)
        }
        if (viewModel.uiState.value.videoState !is VideoState.Ready) {
            ErrorEvents.channel.trySend(NetworkError(null, R.string.error_downloading_video))
        }
    }
}
