// Written from its caller (androidx.camera.core.f0_2 kind 16: a preview SurfaceView taking a new SurfaceRequest); the library's
// own class of this kind is package-private in camera-view, so it is written here over SurfaceRequest's public API.
package preview

import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.camera.core.SurfaceRequest
import androidx.core.content.ContextCompat

/** A preview on a SurfaceView: surfaceCallback follows the view's surface and hands it to the current request. */
class SurfaceViewImplementation(@JvmField val surfaceView: SurfaceView) {
    @JvmField val surfaceCallback: SurfaceCallback = SurfaceCallback(this)

    init {
        surfaceView.holder.addCallback(surfaceCallback)
    }

    /**
     * The request waiting for a surface of targetSize; skipNextRequest makes the next request be declined (set when the surface
     * was handed out and must be recreated first); surfaceProvided once the request got the surface.
     */
    class SurfaceCallback(@JvmField val owner: SurfaceViewImplementation) : SurfaceHolder.Callback {
        @JvmField var surfaceRequest: SurfaceRequest? = null
        @JvmField var listener: Any? = null
        @JvmField var targetSize: Size? = null
        @JvmField var currentSize: Size? = null
        @JvmField var surfaceProvided: Boolean = false
        @JvmField var skipNextRequest: Boolean = false

        /** The request still waiting is told no surface will come. */
        fun cancelPreviousRequest() {
            val request = surfaceRequest
            if (request != null && !surfaceProvided) {
                request.willNotProvideSurface()
            }
            surfaceRequest = null
        }

        /** Hands the view's surface to the request once its size is the requested one; true when it did. */
        fun tryToComplete(): Boolean {
            val request = surfaceRequest ?: return false
            val size = targetSize ?: return false
            if (surfaceProvided || size != currentSize) return false
            val surface = owner.surfaceView.holder.surface
            request.provideSurface(surface, ContextCompat.getMainExecutor(owner.surfaceView.context)) { }
            surfaceProvided = true
            return true
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            currentSize = Size(width, height)
            tryToComplete()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            if (surfaceProvided) {
                surfaceRequest?.invalidate()
            } else {
                cancelPreviousRequest()
            }
            surfaceProvided = false
            surfaceRequest = null
            currentSize = null
            targetSize = null
        }
    }
}
