package capture

import androidx.camera.core.ImageCaptureException
import java.util.concurrent.Executor

/**
 * An image capture in progress as DispatchingCallback's image listener reads it: its [id] and the [callback] of the
 * attempt. Written from its caller; no library class was found for it (camera-core keeps its capture requests
 * package-private).
 */
class PendingCapture(val id: Int, val callback: CaptureAttempt)

/** One attempt of a capture request: the [request], whether it was [aborted], its [future] and the [retryControl]. */
class CaptureAttempt(val request: CaptureRequestInfo, val retryControl: RetryControl) {
    var aborted = false
    var completed = false
        private set
    val future = CaptureFuture()

    /** Marks this attempt as done (whether it succeeded, failed or is retried). */
    fun markComplete() {
        completed = true
    }
}

/** A capture request: the retries it has left, the app's executor and the app's error callback. */
class CaptureRequestInfo(val executor: Executor, var remainingRetries: Int, val onError: ((ImageCaptureException) -> Unit)?)

/** The outcome of one capture attempt; [fail] records the error once. */
class CaptureFuture {
    var error: Throwable? = null
        private set

    fun fail(error: Throwable) {
        if (this.error == null) this.error = error
    }
}

/** Sends a capture request again as a new attempt. */
fun interface RetryControl {
    fun retry(request: CaptureRequestInfo)
}

/** Delivers a capture error to the request's error callback (run on the request's executor). Kind 0 is the only kind built. */
class ErrorDelivery(val request: CaptureRequestInfo, val exception: ImageCaptureException, val kind: Int) : Runnable {
    override fun run() {
        request.onError?.invoke(exception)
    }
}
