package capture

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException
import java.util.concurrent.Executor

/**
 * The callbacks of one image capture, run on [executor]: [imageCallback] holds the bitmap callback
 * ([ImageCallback.b]) that gets the decoded image; [onError] and [onBitmap] are told the outcome.
 */
open class CaptureCallbacks(@JvmField val executor: Executor, @JvmField val imageCallback: ImageCallback) {
    /** Holds the callback ([b], a callbacks.BitmapCallback) the decoded capture goes to. */
    class ImageCallback(@JvmField val b: Any?)

    open fun onError(exception: ImageCaptureException) {
    }

    @Suppress("UNCHECKED_CAST")
    open fun onBitmap(bitmap: Bitmap) {
        (imageCallback.b as? (Bitmap) -> Unit)?.invoke(bitmap)
    }
}
