package androidx.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Getter-style accessors for the decompiled coroutine tasks of this package (SuspendTaskRunner), which read
// Kotlin properties by their JVM getter and setter names.

/** The state's value (getValue()). */
fun <T> State<T>.getValue(): T = value

/** Sets the state's value (setValue(v)). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The scope's context (getCoroutineContext()). */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** The state flow's value (getValue()). */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** subscriptionCount */
fun kotlinx.coroutines.flow.MutableSharedFlow<*>.subscriptionCount(): kotlinx.coroutines.flow.StateFlow<Int> = subscriptionCount

/** resetReplayCache() */
fun kotlinx.coroutines.flow.MutableSharedFlow<*>.resetReplay() = resetReplayCache()

/** tryEmit(value): seeds the replay cache with value. */
fun kotlinx.coroutines.flow.MutableSharedFlow<Any?>.resetTo(value: Any?) = tryEmit(value)

/** command(subscriptionCount) */
fun kotlinx.coroutines.flow.SharingStarted.commands(subscriptionCount: kotlinx.coroutines.flow.StateFlow<Int>) =
    command(subscriptionCount)

// Suspending members called the way compiled code calls them: with the caller's continuation last, answering
// COROUTINE_SUSPENDED when they suspend (the continuation is then resumed with the result).

/** collect(collector) */
fun <T> kotlinx.coroutines.flow.Flow<T>.collect(
    collector: kotlinx.coroutines.flow.FlowCollector<T>,
    continuation: Continuation<Any?>,
): Any? = (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

/** emit(value) */
fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emit(value: T, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)

/** hasNext() */
fun <E> kotlinx.coroutines.channels.ChannelIterator<E>.hasNext(continuation: Continuation<Any?>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

/** lock(owner), called with the caller's continuation */
fun kotlinx.coroutines.sync.Mutex.lock(owner: Any?, continuation: Continuation<Any?>): Any? =
    (suspend { lock(owner) }).startCoroutineUninterceptedOrReturn(continuation)

/** send(element), called with the caller's continuation */
fun <E> kotlinx.coroutines.channels.SendChannel<E>.send(element: E, continuation: Continuation<Any?>): Any? =
    (suspend { send(element) }).startCoroutineUninterceptedOrReturn(continuation)

/** the continuation's context (getContext()) */
fun Continuation<*>.getContext(): CoroutineContext = context

/** The owner's lifecycle (getLifecycle()), as the startup task reads it. */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

/**
 * StateFlowImpl.updateState(expectedState, newState) on a state flow the task holds as read-only (a MutableStateFlow
 * underneath): sets newState when expectedState is null, else compare-and-set; true when set.
 */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.StateFlow<Any?>.updateState(expectedState: Any?, newState: Any?): Boolean {
    val flow = this as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    if (expectedState == null) {
        flow.value = newState
        return true
    }
    return flow.compareAndSet(expectedState, newState)
}
