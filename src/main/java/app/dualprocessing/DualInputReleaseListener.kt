package app.dualprocessing

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

/**
 * Told when the camera is done with one input surface of a dual processor: the texture and the
 * surface are released and the input count goes down.
 */
class DualInputReleaseListener(
    @JvmField val processor: DualFrameProcessor,
    @JvmField val texture: SurfaceTexture,
    @JvmField val surface: Surface,
) : Consumer<SurfaceRequest.Result> {
    override fun accept(result: SurfaceRequest.Result) {
        texture.setOnFrameAvailableListener(null)
        texture.release()
        surface.release()
        processor.inputSurfaceCount--
    }
}
