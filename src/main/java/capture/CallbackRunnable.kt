package capture

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException

/** Runs one capture callback: kind 0 the error, 2 the bitmap result. */
class CallbackRunnable(@JvmField val callbacks: CaptureCallbacks, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> callbacks.onError(value as ImageCaptureException)
            else -> callbacks.onBitmap(value as Bitmap)
        }
    }
}
