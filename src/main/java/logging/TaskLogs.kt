package logging

import scheduler.ScheduledTask
import java.util.logging.Logger

/** The scheduler's fine-level log lines: the queue, the message and the task's name. */
object TaskLogs {
    @JvmStatic
    fun log(logger: Logger, task: ScheduledTask, queue: Any, message: String) {
        logger.fine("$queue ${String.format("%-22s", message)}: ${task.name}")
    }

    /** A duration in nanoseconds as a short fixed-width text, e.g. " 12 ms" or "  3 s ". */
    @JvmStatic
    fun formatDuration(ns: Long): String {
        val s = when {
            ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
            ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
            ns <= 0 -> "${(ns - 500) / 1_000} µs"
            ns < 999_500 -> "${(ns + 500) / 1_000} µs"
            ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
            else -> "${(ns + 500_000_000) / 1_000_000_000} s "
        }
        return String.format("%6s", s)
    }
}
