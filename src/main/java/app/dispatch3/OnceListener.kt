package app.dispatch3

import app.analytics.ValueMap
import io.socket.emitter.Emitter.Listener

/**
 * Declared nowhere in the sources: engine.io's Emitter.OnceListener for app.analytics.ValueMap's emitter code. On its
 * first call it removes itself from [emitter]'s [event] queue, then passes the arguments to the wrapped [listener].
 */
class OnceListener(
    private val emitter: ValueMap,
    private val event: String,
    @JvmField val listener: Listener
) : Listener {
    override fun call(vararg args: Any?) {
        emitter.removeListener(event, this)
        listener.call(*args)
    }
}
