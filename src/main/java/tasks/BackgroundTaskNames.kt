package tasks

import androidx.camera.core.DynamicRange
import app.processing.FrameProcessor
import app.processing.GlRenderer

/*
 * BackgroundTask kinds 0/1 are the GL-renderer set-up of CameraX's DefaultSurfaceProcessor / DualSurfaceProcessor
 * (initGlRenderer: on the GL thread, init the renderer for the dynamic range, then complete the future). The app's
 * copies of those processors are app.processing.FrameProcessor and app.dualprocessing.DualFrameProcessor.
 */

/** The single-input surface processor (CameraX's DefaultSurfaceProcessor copy). */
typealias TemplateService = FrameProcessor

/** The processor's GL renderer. */
val FrameProcessor.controller: GlRenderer get() = renderer

/**
 * Sets the renderer up for [range] (OpenGlRenderer.init): from here on it renders on the calling (GL) thread. The
 * written renderer has one input format and one shader, so the range picks nothing else.
 */
@Suppress("UNUSED_PARAMETER")
fun GlRenderer.update(range: DynamicRange?) {
    if (initialized.getAndSet(true)) throw IllegalStateException("OpenGLRenderer is already initialized.")
    glThread = Thread.currentThread()
}
