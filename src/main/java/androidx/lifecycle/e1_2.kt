package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.camera.core.CameraSelector
import app.selfie.SelfieViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.SelfieOverlay

/**
 * Written new (the R8-merged suspend lambda e1_2, declared nowhere; written from its callers). [kind] is the R8
 * selector. Kind 3 (SelfieUpdater, the camera's picture; a = the selfie view model, b = the picture, c = the camera
 * selector, d = a context, e = the chosen overlay): builds the selfie on Dispatchers.Default, the picture (mirrored
 * for the front camera, as the preview showed it) with the overlay's image drawn over it, and posts it as the
 * captured bitmap; the loading flag is set meanwhile. Kind 4 (GpsPingRepository's realtime channel) is the
 * events group's to write.
 */
class e1_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The six-argument form (GpsPingRepository). */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, kind: Int) :
        this(a, b, c, d, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val viewModel = a as SelfieViewModel
                val picture = b as Bitmap
                val selector = c as CameraSelector
                val context = d as Context
                val overlay = e as SelfieOverlay?
                viewModel.loadingSource.postValue(true)
                try {
                    val selfie = withContext(Dispatchers.Default) {
                        val result = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(result)
                        if (selector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                            canvas.save()
                            canvas.scale(-1f, 1f, picture.width / 2f, picture.height / 2f)
                            canvas.drawBitmap(picture, 0f, 0f, null)
                            canvas.restore()
                        } else {
                            canvas.drawBitmap(picture, 0f, 0f, null)
                        }
                        val overlayImage = SelfieViewModel.loadBitmap(viewModel, context, overlay?.imageUrl)
                        if (overlayImage != null) {
                            canvas.drawBitmap(overlayImage, null, Rect(0, 0, picture.width, picture.height), null)
                        }
                        result
                    }
                    viewModel.capturedBitmap.postValue(selfie)
                } finally {
                    viewModel.loadingSource.postValue(false)
                }
            }

            else -> throw UnsupportedOperationException("e1_2 kind $kind")
        }
    }
}
