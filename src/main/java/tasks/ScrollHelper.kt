// Written from its caller (androidx.camera.core.f0_2 kind 18 builds ScrollHelper(scheduler, context, event, 7)); no library class
// was found for it. Kind 7 is the scheduler's guarded step: the decorated event is stored and an upload is
// scheduled for its transport context (attempt 1).
package tasks

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import scheduling.DefaultScheduler

class ScrollHelper(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Runnable, SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        when (kind) {
            7 -> {
                val scheduler = first as DefaultScheduler
                val context = second as TransportContext
                scheduler.eventStore.persist(context, third as EventInternal)
                scheduler.workScheduler.schedule(context, 1)
            }
            else -> throw IllegalStateException("ScrollHelper kind " + kind)
        }
        return null
    }

    override fun run() {
        execute()
    }
}
