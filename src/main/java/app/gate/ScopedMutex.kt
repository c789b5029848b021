package app.gate

import app.blocks.FaqScope
import app.lambda.Wrapper
import app.replay.TransformingFlow
import kotlinx.coroutines.sync.Mutex as SuspendLockProvider
import java.util.concurrent.atomic.AtomicInteger

/**
 * A wrapper around SuspendLockProvider that runs blocks under its lock
 * and keeps a counter and a flow.
 */
class ScopedMutex(name: String) {
    private val mutex = SuspendLockProvider()
    private val counter = Wrapper(AtomicInteger())

    val scope = TransformingFlow(FaqScope(2, null, 3))

    /**
     * Get the current count.
     */
    fun getCount(): Int = (counter.target as AtomicInteger).get()

    /**
     * The lock is released even when block throws.
     */
    suspend fun withLock(block: suspend () -> Any?): Any? {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Does not wait: block runs whether or not the lock was taken, and only an acquired lock is
     * released.
     */
    suspend fun runWithLockStatus(block: suspend (isLocked: Boolean) -> Any?): Any? {
        val isLocked = mutex.tryLock()
        return try {
            block(isLocked)
        } finally {
            if (isLocked) mutex.unlock(null)
        }
    }
}
