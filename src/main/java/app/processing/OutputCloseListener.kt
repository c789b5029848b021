package app.processing

import androidx.camera.core.SurfaceOutput
import androidx.core.util.Consumer

/**
 * Told when an output of a processor must close ([kind] 0: a FrameProcessor, 1: a
 * DualFrameProcessor; both keep their outputs the same way): the output is closed and its surface
 * is taken from the processor and its renderer.
 */
class OutputCloseListener(
    @JvmField val kind: Int,
    @JvmField val processor: FrameProcessor,
    @JvmField val output: SurfaceOutput,
) : Consumer<SurfaceOutput.Event> {
    override fun accept(event: SurfaceOutput.Event) {
        output.close()
        val removed = processor.outputSurfaces.remove(output)
        if (removed != null) processor.renderer.unregisterOutputSurface(removed)
    }
}
