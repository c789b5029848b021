package semaphore

/**
 * The decompiler's name for kotlinx.coroutines' Mutex, as the cancellation handler of a suspended lock() releases
 * it (ActionFunction kind 17: release(owner) = unlock(owner)).
 */
typealias SuspendLock = kotlinx.coroutines.sync.Mutex

/** The waiter that a cancelled lock() call stood for; ActionFunction keeps only the lock. */
typealias LockRequest = Any
