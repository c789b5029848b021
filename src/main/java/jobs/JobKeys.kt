package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** The decompiler's name for the coroutine-context key of a Job (Job.Key). */
object JobKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
