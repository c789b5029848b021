// Written from its callers (app.ui.listener.MultiActionListener completeRequest: waiting for the next preview frame);
// camera-view's own TextureViewImplementation is package-private, so it is written here (decision U).
package preview

import completion.Completer
import java.util.concurrent.atomic.AtomicReference

/** A preview on a TextureView: nextFrameCompleter completes when the next frame has been drawn. */
open class TextureViewImpl {
    @JvmField val nextFrameCompleter: AtomicReference<Completer?> = AtomicReference(null)
}
