/*
 * Runs submitted tasks one at a time on a delegate executor, in the order they were submitted.
 * Each execute call wraps the command so that, when it finishes, runNext hands the next queued
 * wrapper to the delegate. The chain starts only when nothing is pending. All access to the queue
 * and to pendingTask goes through the shared lock.
 */
package app.concurrent

import java.util.concurrent.ScheduledExecutorService
import java.util.ArrayDeque
import java.util.concurrent.Executor

// Hands queued tasks to the delegate one at a time, in submission order.
class SerialExecutor private constructor(
    private val delegate: Executor,
    private val mode: Int
) : Executor {

    constructor(executor: Executor) : this(executor, 1)

    constructor(executor: ScheduledExecutorService) : this(executor, 0)

    private val queue: ArrayDeque<Runnable> = ArrayDeque()
    /**
     * The wrapper last handed to the delegate; null means the chain is idle and the next execute
     * must start it.
     */
    private var pendingTask: Runnable? = null
    private val lock = Any()

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> synchronized(lock) {
                queue.add(Runnable {
                    try {
                        command.run()
                    } finally {
                        // In finally, so a command that throws still passes control to the next
                        // queued task.
                        runNext()
                    }
                })
                // Starts the chain only when idle; otherwise the running wrapper's finally picks
                // this task up.
                if (pendingTask == null) {
                    runNext()
                }
            }
            else -> synchronized(lock) {
                queue.offer(Runnable {
                    try {
                        command.run()
                    } finally {
                        runNext()
                    }
                })
                if (pendingTask == null) {
                    runNext()
                }
            }
        }
    }

    fun runNext() {
        synchronized(lock) {
            // poll returns null on an empty queue, which resets pendingTask to idle.
            pendingTask = queue.poll()
            pendingTask?.let { delegate.execute(it) }
        }
    }

}
