package capture

import java.util.concurrent.Future

/**
 * The state of one capture request: whether it was aborted or completed, the future of the
 * capture ([captureFuture], done once the image was captured), and its callbacks.
 */
class CaptureRequestState(@JvmField val captureFuture: FutureHolder, @JvmField val captureCallbacks: CaptureCallbacks) {
    /** Holds the capture's future. */
    class FutureHolder(@JvmField val delegate: Future<*>)

    @Volatile
    @JvmField
    var isAborted = false

    @Volatile
    @JvmField
    var isComplete = false

    fun markComplete() {
        check(!isComplete) { "The callback can only complete once." }
        isComplete = true
    }
}
