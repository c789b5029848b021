package app.processing

import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The GL side of a surface processor as app.dispatch.TaskRunnable uses it: whether it is
 * initialized, its GL thread, its input texture names (one, or a primary and a secondary), and the
 * output surfaces it renders to.
 */
open class GlRenderer {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    var glThread: Thread? = null

    @JvmField
    var textureName = -1

    @JvmField
    var primaryTextureName = -1

    @JvmField
    var secondaryTextureName = -1

    @JvmField
    val outputSurfaces: MutableList<Surface> = ArrayList()

    open fun registerOutputSurface(surface: Surface) {
        if (!outputSurfaces.contains(surface)) outputSurfaces.add(surface)
    }

    open fun unregisterOutputSurface(surface: Surface) {
        outputSurfaces.remove(surface)
    }
}
