package scheduler

import java.util.logging.Logger

/**
 * Runs scheduled tasks on worker threads (app.task.TaskRunnable kind 17 is one worker's loop): it
 * counts the loop's starts, hands out the next ready task, and records each finished run. Both
 * calls run under the scheduler's lock.
 */
abstract class TaskScheduler(@JvmField val logger: Logger) {
    @JvmField
    var runCallCount = 0

    /** The next task ready to run, or null when none is. */
    abstract fun nextTask(): ScheduledTask?

    /**
     * Records a finished run: [delayNanos] until the task runs again (-1 for never), and whether it
     * completed normally.
     */
    abstract fun afterRun(task: ScheduledTask, delayNanos: Long, completedNormally: Boolean)

    companion object {
        @JvmStatic
        fun afterRun(runner: TaskScheduler, task: ScheduledTask, delayNanos: Long, completedNormally: Boolean) =
            runner.afterRun(task, delayNanos, completedNormally)
    }
}
