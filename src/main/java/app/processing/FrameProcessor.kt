package app.processing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import java.util.concurrent.Executor
import androidx.camera.core.SurfaceOutput

/**
 * A surface processor (app.dispatch.TaskRunnable types 19 to 21): takes camera frames on an input
 * surface texture and renders them to its output surfaces on the GL thread ([executor], with frame
 * callbacks on [glHandler]).
 */
open class FrameProcessor(
    @JvmField val renderer: GlRenderer,
    @JvmField val executor: Executor,
    @JvmField val glHandler: Handler,
) : SurfaceTexture.OnFrameAvailableListener {
    /** Input surfaces handed out and not yet released. */
    @JvmField
    var inputSurfaceCount = 0

    /** The output surfaces by output. */
    @JvmField
    val outputSurfaces: MutableMap<SurfaceOutput, Surface> = LinkedHashMap()

    @JvmField
    val pendingSnapshots: MutableList<PendingSnapshot> = ArrayList()

    /** A new frame: each output gets its transform updated from the texture. */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        surfaceTexture.updateTexImage()
        val textureTransform = FloatArray(16)
        surfaceTexture.getTransformMatrix(textureTransform)
        for (output in outputSurfaces.keys) {
            val surfaceTransform = FloatArray(16)
            output.updateTransformMatrix(surfaceTransform, textureTransform)
        }
    }
}
