// Written from its caller (androidx.camera.core.f0_2 kind 18: the datatransport runtime's scheduling step, posted on the
// scheduler's executor); no class of that name is public in a served library, so it stands here over the runtime's public
// interfaces: the backend registry, the guard, the event store and the work scheduler.
package scheduling

import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.logging.Logger

/** executor is the guard the persisting step runs under (kind 18 casts it so). */
class DefaultScheduler(
    @JvmField val backendRegistry: BackendRegistry,
    @JvmField val executor: SynchronizationGuard,
    @JvmField val eventStore: EventStore,
    @JvmField val workScheduler: WorkScheduler,
) {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("DefaultScheduler")
    }
}
