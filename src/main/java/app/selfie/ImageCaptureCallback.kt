package app.selfie

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Result of the selfie camera's capture (written from SelfieClickListener, its caller): the image, turned
 * upright by its rotation, goes to [onBitmap] on the main thread; a failure runs [onError] there.
 */
class ImageCaptureCallback(
    private val cameraBinder: CameraBinder,
    private val onBitmap: (Any?) -> Unit,
    private val onError: () -> Any,
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        val bitmap = image.toBitmap()
        val matrix = Matrix()
        matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
        image.close()
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        cameraBinder.previewView.post { onBitmap(upright) }
    }

    override fun onError(exception: ImageCaptureException) {
        cameraBinder.previewView.post { onError() }
    }
}
