// media3's HandlerWrapper (what Clock.createHandler gives) under the name app.dispatch3.ListenerSet (mode 0) casts
// its handler to; the android Handler inside SystemHandlerWrapper (private there) follows on the public API.
package app.dispatch3

import android.os.Looper

typealias HandlerWrapper = androidx.media3.common.util.HandlerWrapper

/**
 * The android Handler inside media3's SystemHandlerWrapper, as far as ListenerSet uses it, on HandlerWrapper's public
 * API: its looper, pending messages, and a message sent at the front of the queue.
 */
class WrappedHandler(private val wrapper: HandlerWrapper) {
    val looper: Looper get() = wrapper.looper

    fun hasMessages(what: Int): Boolean = wrapper.hasMessages(what)

    fun obtainMessage(what: Int): androidx.media3.common.util.HandlerWrapper.Message = wrapper.obtainMessage(what)

    fun sendMessageAtFrontOfQueue(message: androidx.media3.common.util.HandlerWrapper.Message): Boolean =
        wrapper.sendMessageAtFrontOfQueue(message)
}

/** SystemHandlerWrapper's handler field. */
val HandlerWrapper.handler: WrappedHandler get() = WrappedHandler(this)

/**
 * SystemHandlerWrapper's pooled SystemMessage as ListenerSet handles it: it holds the message about to be sent and is
 * recycled after sending. The wrapper's own messages recycle themselves when sent, so recycle() only lets go of it.
 */
class MessageHolder {
    @JvmField
    var message: Any? = null

    fun recycle() {
        message = null
    }
}
