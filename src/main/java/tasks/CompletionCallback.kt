// Written from its caller; no library class was found for it. ObjectDelegate.setCompletionListener (a
// holder's queue of callbacks waiting for its listener) runs each queued CompletionCallback once the listener is set.
package tasks

/** A callback queued until a completion listener is set; complete() runs it. */
fun interface CompletionCallback {
    fun complete()
}

/** The listener a holder keeps once it is set (no member is called on it). */
interface CompletionListener
