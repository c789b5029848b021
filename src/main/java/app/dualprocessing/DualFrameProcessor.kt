package app.dualprocessing

import android.graphics.SurfaceTexture
import android.os.Handler
import app.processing.FrameProcessor
import app.processing.GlRenderer
import java.util.concurrent.Executor

/**
 * A surface processor with two camera inputs (app.dispatch.TaskRunnable types 24 and 25): the
 * primary and the secondary input textures; only the secondary one drives frame callbacks.
 */
open class DualFrameProcessor(renderer: GlRenderer, executor: Executor, glHandler: Handler) :
    FrameProcessor(renderer, executor, glHandler) {
    @JvmField
    var primaryTexture: SurfaceTexture? = null

    @JvmField
    var secondaryTexture: SurfaceTexture? = null
}
