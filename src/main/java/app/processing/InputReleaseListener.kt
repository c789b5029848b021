package app.processing

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

/**
 * Told when the camera is done with a processor's input surface: the request's transformation
 * listener is cleared, the texture and the surface are released, and the input count goes down.
 */
class InputReleaseListener(
    @JvmField val processor: FrameProcessor,
    @JvmField val request: SurfaceRequest,
    @JvmField val texture: SurfaceTexture,
    @JvmField val surface: Surface,
) : Consumer<SurfaceRequest.Result> {
    override fun accept(result: SurfaceRequest.Result) {
        request.clearTransformationInfoListener()
        texture.setOnFrameAvailableListener(null)
        texture.release()
        surface.release()
        processor.inputSurfaceCount--
    }
}
