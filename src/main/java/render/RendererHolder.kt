// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package render

import android.os.Handler
import app.dispatch3.HandlerWrapper

/** o_2 kind 8's target: holder.playerHolder.player.updateQueue is the queue the new value goes through. */
class RendererHolder(@JvmField val playerHolder: PlayerHolder) {
    class PlayerHolder(@JvmField val player: Player)

    class Player(@JvmField val updateQueue: UpdateQueue)

    /**
     * A value kept on two threads: current on the foreground handler's looper (updated at once), backgroundState on the
     * background handler (updated by the posted task); pendingCount counts the posted tasks not yet run.
     */
    class UpdateQueue(@JvmField val handler: HandlerWrapper, private val background: Handler) {
        @JvmField var pendingCount: Int = 0
        @JvmField var current: Any? = null
        @JvmField var backgroundState: Any? = null

        fun post(task: Runnable) {
            background.post(task)
        }

        fun update(value: Int) {
            current = value
        }
    }
}
