package indexing

import com.facebook.GraphRequest
import java.util.Timer

/**
 * A view indexing job (app.task2.TaskRunnable types 25 and 26): one repeating timer, the digest of
 * the last view tree sent, and the sending of an indexing request.
 */
class IndexingJob {
    /** The running timer; a new schedule cancels it first. */
    @JvmField
    var timer: Timer? = null

    /** The MD5 digest of the last tree sent, null before the first one (or after a reschedule). */
    @JvmField
    var lastDigest: String? = null

    /** Runs the request (when there is one) and records the digest of what it sent. */
    fun sendRequest(request: GraphRequest?, digest: String?) {
        if (request == null) return
        request.executeAndWait()
        lastDigest = digest
    }

    companion object {
        const val TAG = "IndexingJob"
    }
}
