package semaphore

/**
 * The decompiler's name for kotlinx.coroutines' Mutex, as the cancellation handler of a suspended lock() releases
 * it (ActionFunction kind 17: release(owner) = unlock(owner)).
 */
typealias SuspendLock = kotlinx.coroutines.sync.Mutex

/**
 * The waiter that a cancelled lock() call stood for (MutexImpl.CancellableContinuationWithOwner, private to the library:
 * named by the interface it implements); ActionFunction keeps only the lock.
 */
typealias LockRequest = kotlinx.coroutines.CancellableContinuation<Unit>
