package runtime

import handlers.EventHandler
import kotlinx.coroutines.channels.ProducerScope

/**
 * R8-merged forwarding lambda (runtime.ChannelForwarder(kind, first, second)). Kind 2 (SuspendTaskRunner kind 8's
 * hub subscription): an event, passed through the handler [first] when there is one, is sent to the producer scope
 * [second]'s channel without suspending. Written from its caller; another kind throws, naming itself.
 */
class ChannelForwarder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? = when (kind) {
        2 -> {
            val value = (first as EventHandler?)?.handle(event) ?: event
            (second as ProducerScope<Any?>).trySend(value)
            Unit
        }
        else -> throw IllegalStateException("ChannelForwarder kind $kind is not in the sources")
    }
}
