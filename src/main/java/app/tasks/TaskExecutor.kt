package app.tasks

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Computes a list diff before the list is replaced, and posts its updates to a callback once the new
 * items are in place (ActionHandler kind 4, the units settings list).
 */
object TaskExecutor {
    @JvmStatic
    fun submit(callback: DiffUtil.Callback): DiffTask = DiffTask(DiffUtil.calculateDiff(callback))

    class DiffTask(private val result: DiffUtil.DiffResult) {
        fun post(callback: ListUpdateCallback) = result.dispatchUpdatesTo(callback)
    }
}
