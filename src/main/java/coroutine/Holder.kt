package coroutine

/** A suspended coroutine waiting to be resumed (kotlinx's CancellableContinuation). */
typealias Holder = kotlinx.coroutines.CancellableContinuation<Any?>
