package guard

/** The data transport runtime's SynchronizationGuard.CriticalSection (execute() runs under the store's guard). */
typealias GuardedSection = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
