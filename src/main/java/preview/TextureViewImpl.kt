// Written from its callers (app.ui.listener.MultiActionListener completeRequest: waiting for the next preview frame);
// camera-view's own TextureViewImplementation is package-private, so it is written here.
package preview

import completion.Completer
import java.util.concurrent.atomic.AtomicReference

/** A preview on a TextureView: nextFrameCompleter completes when the next frame has been drawn. */
open class TextureViewImpl {
    @JvmField val nextFrameCompleter: AtomicReference<Completer?> = AtomicReference(null)

    /** Told once the surface in use is no longer needed (tasks.BackgroundTask's release kind finishes it). */
    @JvmField var pendingRelease: SurfaceReleaseListener? = null

    /** The release future of the current surface. */
    @JvmField var releaseFuture: com.google.common.util.concurrent.ListenableFuture<*>? = null

    /** The surface request the preview currently serves. */
    @JvmField var surfaceRequest: androidx.camera.core.SurfaceRequest? = null
}

/** camera-view's OnSurfaceNotInUseListener (package-private there): [finish] when the surface is no longer used. */
fun interface SurfaceReleaseListener {
    fun finish()
}
