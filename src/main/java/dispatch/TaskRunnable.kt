// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package dispatch

import player.ValueAction
import render.RendererHolder

/** Kind 1: apply a ValueAction to an update queue's background state, then count the task done. */
class TaskRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val queue = first as RendererHolder.UpdateQueue
                queue.backgroundState = (second as ValueAction).apply(queue.backgroundState)
                queue.pendingCount--
            }
            else -> throw IllegalStateException("TaskRunnable kind " + kind)
        }
    }
}
