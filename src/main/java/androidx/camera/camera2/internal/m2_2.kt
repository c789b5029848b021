package androidx.camera.camera2.internal

import androidx.camera.core.ImageProxy

/**
 * R8 name of the image capture node as profile.setup.DispatchingCallback's image listener uses it: [a_3] is the
 * capture in progress (a capture.PendingCapture, or null) and [x] takes an image acquired for it. Written from its
 * caller; no library class was found for it (camera-core's CaptureNode is package-private).
 */
open class m2_2 {
    /** The capture in progress (capture.PendingCapture), or null when none waits for an image. */
    @JvmField
    var a_3: Any? = null

    /** Receives the images acquired for the capture in progress. */
    var imageListener: ((ImageProxy) -> Unit)? = null

    /** Hands an acquired image to the capture in progress; with no listener the image is closed. */
    open fun x(image: ImageProxy) {
        val listener = imageListener
        if (listener != null) listener(image) else image.close()
    }
}
