package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CancellableContinuation

/**
 * R8 name of compose-ui's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine (the scope of one
 * awaitPointerEventScope block). That class is private, so the name stands for its public interface AwaitPointerEventScope,
 * and its private pointerAwaiter field (R8 name c: the continuation waiting for the next pointer event) is read and
 * written by reflection (no public API gives it). Callers: app.base.MultiLambda kind 2 (cancel), app.coroutines.SuspendTask kind 2 (timeout).
 */
typealias o0_2 = AwaitPointerEventScope

private fun pointerAwaiterField(scope: Any) =
    scope.javaClass.getDeclaredField("pointerAwaiter").apply { isAccessible = true }

/** The pointer event awaiter of the handler coroutine (null when it awaits none). */
@Suppress("UNCHECKED_CAST")
var AwaitPointerEventScope.c: CancellableContinuation<PointerEvent>?
    get() = pointerAwaiterField(this).get(this) as CancellableContinuation<PointerEvent>?
    set(value) = pointerAwaiterField(this).set(this, value)

/** R8 name d of CancellableContinuation.cancel(cause), as MultiLambda kind 2 calls it. */
fun CancellableContinuation<*>.d(cause: Throwable?): Boolean = cancel(cause)
