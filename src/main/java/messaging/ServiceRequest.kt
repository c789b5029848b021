package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * A request to the messaging service bound in the app: its intent, and the completion that finishes it (with null,
 * whether the handling task succeeded or failed). Written from its caller; no library class was found for it.
 */
class ServiceRequest(val intent: Intent?) {
    val completion = Completion()

    class Completion {
        val source = TaskCompletionSource<Any?>()

        fun complete(value: Any?) {
            source.trySetResult(value)
        }
    }
}
