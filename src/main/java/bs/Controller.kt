package bs

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Capture controller of a composable (what `as`.ControllerNode draws through): the content is recorded into
 * [graphicsLayer], and each [ControllerRequest] sent on [requests] is answered by the node with a bitmap of that
 * layer (`as`.EventFlowHandler kind 0).
 */
class Controller(val graphicsLayer: GraphicsLayer) {
    /** Capture requests; the attached node collects them. */
    val requests: MutableSharedFlow<ControllerRequest> = MutableSharedFlow(extraBufferCapacity = 1)
}

/** One capture request: [result] completes with the captured bitmap, or exceptionally with the failure. */
class ControllerRequest(val result: CompletableDeferred<ImageBitmap> = CompletableDeferred())
