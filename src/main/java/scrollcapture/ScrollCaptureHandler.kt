@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package scrollcapture

import android.view.ScrollCaptureSession
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation

/**
 * compose-ui's scroll-capture callback (ComposeScrollCaptureCallback) as the merged coroutine task 27
 * (androidx.lifecycle.c1_2) holds it: the task asks [callback] for the image of a requested area and hands the
 * captured bounds to the system's consumer.
 */
class ScrollCaptureHandler(@JvmField val callback: ComposeScrollCaptureCallback) {
    companion object {
        private val imageRequest = ComposeScrollCaptureCallback::class.java.getDeclaredMethod(
            "onScrollCaptureImageRequest",
            ScrollCaptureSession::class.java,
            IntRect::class.java,
            Continuation::class.java,
        ).apply { isAccessible = true }

        /**
         * The callback's suspending image request for [captureArea] (private to compose-ui, so reached by
         * reflection): the captured bounds, or COROUTINE_SUSPENDED while it runs.
         */
        @JvmStatic
        fun requestImage(
            handler: ScrollCaptureHandler,
            session: ScrollCaptureSession,
            captureArea: IntRect,
            continuation: Continuation<Any?>,
        ): Any? = imageRequest.invoke(handler.callback, session, captureArea, continuation)
    }
}
