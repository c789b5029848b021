package app.items

/** A suspended coroutine waiting to be resumed (kotlinx's CancellableContinuation). */
typealias ContinuationItem<T> = kotlinx.coroutines.CancellableContinuation<T>
