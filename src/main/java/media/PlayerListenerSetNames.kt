// ExoPlayer 2's ListenerSet types under the names the second copy of it in app.dispatch3.ListenerSet (modes 1/2)
// and DispatchTask (kind 9) use: its clock, its state checks, its handler, the events and the listener holder.
package media

import android.os.Looper
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.FlagSet

typealias PlayerClock = com.google.android.exoplayer2.util.Clock
typealias PlayerHandler = com.google.android.exoplayer2.util.HandlerWrapper
typealias PlayerIterationFinishedEvent = com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any?>
typealias PlayerListenerEvent = com.google.android.exoplayer2.util.ListenerSet.Event<Any?>

/** ExoPlayer 2's Assertions as the listener set calls them. */
object PlayerChecks {
    @JvmStatic
    fun checkState(expression: Boolean) = Assertions.checkState(expression)
}

/**
 * ExoPlayer 2's ListenerSet.ListenerHolder (private there): the listener, the flags of the events it received since
 * its last iteration-finished event, whether it is owed that event, and whether it was released (queued events then
 * skip it). Two holders of one listener are equal.
 */
class PlayerListenerHolder(@JvmField val listener: Any) {
    @JvmField
    var flags: FlagSet.Builder = FlagSet.Builder()

    @JvmField
    var needsIterationFinishedEvent: Boolean = false

    @JvmField
    var released: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return listener == (other as PlayerListenerHolder).listener
    }

    override fun hashCode(): Int = listener.hashCode()
}

/**
 * The android Handler inside ExoPlayer 2's SystemHandlerWrapper (private there), as far as the listener set uses it,
 * on HandlerWrapper's public API: its looper, pending messages, and a message sent at the front of the queue.
 */
class PlayerWrappedHandler(private val wrapper: PlayerHandler) {
    val looper: Looper get() = wrapper.looper

    fun hasMessages(what: Int): Boolean = wrapper.hasMessages(what)

    fun obtainMessage(what: Int): com.google.android.exoplayer2.util.HandlerWrapper.Message = wrapper.obtainMessage(what)

    fun sendMessageAtFrontOfQueue(message: com.google.android.exoplayer2.util.HandlerWrapper.Message): Boolean =
        wrapper.sendMessageAtFrontOfQueue(message)
}

/** SystemHandlerWrapper's handler field. */
val PlayerHandler.handler: PlayerWrappedHandler get() = PlayerWrappedHandler(this)
