package app.dispatch3

import android.os.Handler
import android.os.Message
import java.util.concurrent.CopyOnWriteArraySet
import media.PlayerHandler
import media.PlayerIterationFinishedEvent
import media.PlayerListenerHolder

/**
 * The handler callback of ListenerSet (ListenerSet.handleMessage of media3 and of ExoPlayer 2, written from
 * ListenerSet's callers of it): on the iteration-finished message each listener that is owed it gets the
 * iteration-finished event with the flags of the events it received since, until another such message is pending.
 * Kind 0 is the media3 copy (mode 0, message 1), kind 1 the ExoPlayer 2 copy (mode 2, message 0).
 */
class FlushCallback(private val kind: Int, private val listenerSet: ListenerSet) : Handler.Callback {
    @Suppress("UNCHECKED_CAST")
    override fun handleMessage(msg: Message): Boolean {
        when (kind) {
            0 -> for (holder in listenerSet.listeners as CopyOnWriteArraySet<ReleaseCallback>) {
                if (!holder.released && holder.needsIterationFinishedEvent) {
                    val flags = holder.flags.build()
                    holder.flags = androidx.media3.common.FlagSet.Builder()
                    holder.needsIterationFinishedEvent = false
                    (listenerSet.iterationFinishedEvent as IterationFinishedEvent).invoke(holder.listener, flags)
                }
                if ((listenerSet.handler as HandlerWrapper).hasMessages(1)) break
            }
            else -> for (holder in listenerSet.listeners as CopyOnWriteArraySet<PlayerListenerHolder>) {
                if (!holder.released && holder.needsIterationFinishedEvent) {
                    val flags = holder.flags.build()
                    holder.flags = com.google.android.exoplayer2.util.FlagSet.Builder()
                    holder.needsIterationFinishedEvent = false
                    (listenerSet.iterationFinishedEvent as PlayerIterationFinishedEvent).invoke(holder.listener, flags)
                }
                if ((listenerSet.handler as PlayerHandler).hasMessages(0)) break
            }
        }
        return true
    }
}
