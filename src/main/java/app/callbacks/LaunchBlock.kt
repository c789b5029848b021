package app.callbacks

import app.jobs.JobHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * The block MessagingCoroutine kind 1 launches (kind 27): waits for the earlier job to finish, then
 * runs the holder's block, so the holder's runs never overlap.
 */
class LaunchBlock(
    private val kind: Int,
    private val previousJob: Job?,
    private val holder: JobHolder,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 27) { "LaunchBlock kind $kind" }
        previousJob?.join()
        holder.block()
    }
}
