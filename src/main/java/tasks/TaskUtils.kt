package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Coroutine context helpers: the context's job and why it was cancelled. */
object TaskUtils {
    @JvmStatic
    fun jobOf(context: CoroutineContext): JobRef = JobRef(context[Job]!!)

    /** A job seen for its cancellation cause. */
    class JobRef(val job: Job) {
        /** The job's cancellation exception when it is cancelled, else null. */
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun cancellationCause(): Throwable? = if (job.isCancelled) job.getCancellationException() else null
    }
}
