// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable); no library class was found for it.
package monitor

import com.google.common.util.concurrent.ListenableFuture

/** f0_2 kind 15: the capture requests still running; a request's future leaves the list when it is done. */
class RequestMonitor {
    @JvmField val pendingRequests: MutableList<ListenableFuture<Void>> = java.util.concurrent.CopyOnWriteArrayList()

    override fun toString(): String = "RequestMonitor(" + pendingRequests.size + " pending)"
}
