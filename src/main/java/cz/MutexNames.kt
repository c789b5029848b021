@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package cz

/**
 * R8 names of kotlinx.coroutines.sync (package `cz`): c_2 is MutexImpl (named by its interface Mutex), h_2 the semaphore (SemaphoreImpl, private to
 * the library: named by its interface), b_2 the owner-carrying continuation a cancelled lock passes
 * (MutexImpl.CancellableContinuationWithOwner, private to the library: named by the interface it implements).
 */
typealias c_2 = kotlinx.coroutines.sync.Mutex

typealias h_2 = kotlinx.coroutines.sync.Semaphore

typealias b_2 = kotlinx.coroutines.CancellableContinuation<Unit>

/** MutexImpl's owner field (private, written through its static field updater in the library): cleared by reflection. */
object MutexOwners {
    @JvmStatic
    fun clear(mutex: kotlinx.coroutines.sync.Mutex) {
        val field = kotlinx.coroutines.sync.MutexImpl::class.java.getDeclaredField("owner\$volatile")
        field.isAccessible = true
        field.set(mutex, null)
    }
}
