package app.items

/** A suspended coroutine waiting to be resumed (kotlinx's CancellableContinuation). */
typealias SplitListItem<T> = kotlinx.coroutines.CancellableContinuation<T>
