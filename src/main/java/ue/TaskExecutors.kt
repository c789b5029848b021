package ue

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The background executor that small bookkeeping tasks (TaskRunnable) are handed to: one shared worker thread, so
 * the tasks run one after another in the order they were submitted.
 */
object TaskExecutors {
    private val executor: Executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "task-executor").apply { isDaemon = true }
    }

    @JvmStatic
    fun get(): Executor = executor
}
