// Written from its caller (app.lambda.LambdaDispatcher kind 24 calls DraveRoState.DraveRoStatus with the recap status
// state's values, the six view-model/fragment actions and the caller's composer): the recap status screen of
// another version, showing those values plainly. No library or project class was found for it.
package app.dravero

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

object DraveRoStatusScreen {
    /** The screen with the caller's composer (the compiled form DraveRoState.DraveRoStatus forwards to). */
    @JvmStatic
    fun Content(
        step: Int, stepCount: Int, isLoading: Boolean, showVideo: Boolean, videoReady: Boolean, title: Any?,
        categories: List<*>, isVideoReady: Boolean, onMainButtonClicked: () -> Unit, close: () -> Unit,
        initializePlayer: () -> Unit, releasePlayer: () -> Unit, cancelVideoRendering: () -> Unit,
        onShareVideoClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            DraveRoStatusContent(
                step, stepCount, isLoading, showVideo, videoReady, title, categories, isVideoReady,
                onMainButtonClicked, close, initializePlayer, releasePlayer, cancelVideoRendering, onShareVideoClick,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The title (a string resource id, or text), the step reached, the race's categories, a progress indicator while
 * loading, and the actions: the main button, watch/share once the video is ready, cancel while it renders, close.
 * The background player is set up when the screen enters and released when it leaves.
 */
@Composable
fun DraveRoStatusContent(
    step: Int, stepCount: Int, isLoading: Boolean, showVideo: Boolean, videoReady: Boolean, title: Any?,
    categories: List<*>, isVideoReady: Boolean, onMainButtonClicked: () -> Unit, close: () -> Unit,
    initializePlayer: () -> Unit, releasePlayer: () -> Unit, cancelVideoRendering: () -> Unit,
    onShareVideoClick: () -> Unit,
) {
    DisposableEffect(Unit) {
        initializePlayer()
        onDispose { releasePlayer() }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TextButton(onClick = close) { Text(text = stringResource(R.string.back)) }
        val titleText = if (title is Int && title != 0) stringResource(title) else title?.toString().orEmpty()
        Text(text = titleText, style = MaterialTheme.typography.headlineSmall)
        if (stepCount > 0) Text(text = "${step + 1} / $stepCount", style = MaterialTheme.typography.bodyMedium)
        if (categories.isNotEmpty()) Text(text = categories.joinToString(), style = MaterialTheme.typography.bodyMedium)
        if (isLoading) CircularProgressIndicator()
        Button(onClick = onMainButtonClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(if (showVideo && videoReady) R.string.play_video else R.string.your_results))
        }
        if (isVideoReady) {
            Button(onClick = onShareVideoClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.share_video))
            }
        } else if (showVideo) {
            TextButton(onClick = cancelVideoRendering) { Text(text = stringResource(R.string.cancel)) }
        }
    }
}
