package m8

/**
 * Written new from app.callback.TaskRunner (kind 10, and kind 18 as pi.CountdownHolder): a countdown of pending
 * steps guarded by [lock]. Each step counts one down; at zero it completes once ([markComplete] runs
 * [onComplete]); below zero the step records an IllegalStateException in [error]. A dead countdown ignores steps.
 */
open class Countdown(count: Long, private val onComplete: Runnable) {
    @JvmField val lock = Any()
    @JvmField var dead: Boolean = false
    @JvmField var count: Long = count
    @JvmField var error: Exception? = null

    fun markComplete() {
        onComplete.run()
    }
}
