package app.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.text3.Disposable

/**
 * Written new (ComposeContentLambda kind 14 calls OverlayHost.show; declared nowhere in the sources): an overlay
 * while it is on screen: Back dismisses it (onDismiss), and leaving the composition closes [disposable]. The
 * source (app.state.StateSource: the overlay's offset and size) is not read here.
 */
object OverlayHost {
    @JvmStatic
    @Composable
    fun show(disposable: Disposable, source: Any?, onDismiss: () -> Unit) {
        BackHandler(onBack = onDismiss)
        DisposableEffect(disposable) {
            onDispose { disposable.close() }
        }
    }
}
