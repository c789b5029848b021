package app.dravero

import app.error.ErrorEvents
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.plus.race_recap.OpenVideo
import nu.veldezo.shared.data.model.NetworkError

/**
 * The recap video download (FragmentActionLambda kind 19: a ready video without a file marks the state
 * DownloadInProgress, then launches this with the download address), written from that caller; no library or
 * project class was found for it. It fetches the video into the cache directory; the state then holds the
 * ready video with its file and the pending action opens it. On failure it posts error_downloading_video and
 * the video stays ready without a file, so the button can try again. The last argument is the decompiled
 * completion slot.
 */
class RecapDownloadTask(
    val kind: Int,
    val viewModel: DraveRoViewModel,
    val url: String,
    val completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** Runs [run] as the launched coroutine's body (the block form Builders.launch hands to kotlinx). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val videoId = viewModel.videoIdOf(url) ?: 0L
        val file = try {
            withContext(Dispatchers.IO) {
                val target = File(viewModel.appContext.cacheDir, "race_recap_$videoId.mp4")
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                target
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (file == null) {
            ErrorEvents.channel.trySend(NetworkError(null, R.string.error_downloading_video))
            viewModel.mutableUiState.update { it.copy(videoState = RecapVideoReady(videoId, null)) }
        } else {
            viewModel.mutableUiState.update {
                it.copy(videoState = RecapVideoReady(videoId, file.path), navigationEvent = OpenVideo(file.path))
            }
        }
    }
}
