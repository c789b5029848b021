package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Coroutine context helpers: the context's job and why it was cancelled. */
object TaskUtils {
    @JvmStatic
    fun jobOf(context: CoroutineContext): JobRef = JobRef(context[Job]!!)

    /** launch(scope, context, start, block) with compiled code's default mask (bit 0: context, bit 1: start). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        coroutines.Builders.launch(scope, context, start, block, mask)

    /** A job seen for its cancellation cause. */
    class JobRef(val job: Job) {
        /** The job's cancellation exception when it is cancelled, else null. */
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun cancellationCause(): Throwable? = if (job.isCancelled) job.getCancellationException() else null
    }
}
