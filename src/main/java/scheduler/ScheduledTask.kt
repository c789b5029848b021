package scheduler

/**
 * A task of a [TaskScheduler]: its name (the thread carries it while the task runs), the queue it
 * belongs to, and one run, which returns the delay in nanoseconds until the next run (-1 for none).
 */
abstract class ScheduledTask(@JvmField val name: String) {
    @JvmField
    var queue: Any? = null

    abstract fun runOnce(): Long
}
