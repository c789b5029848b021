package completion

import kotlinx.coroutines.Job

/**
 * A merged no-argument action of the coroutine tasks (androidx.lifecycle.c1_2): [kind] 21 cancels the job in
 * [captured] (paging's combineWithoutBatching closes its channel flow with `awaitClose { parentJob.cancel() }`).
 */
class CancelJobAction(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> (captured as Job).cancel(null)
            else -> throw IllegalStateException("CancelJobAction kind $kind")
        }
    }
}
