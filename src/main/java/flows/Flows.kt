package flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** kotlinx.coroutines' state flow under the names R8 gave its pieces in the code. */
typealias StateFlowCell = MutableStateFlow<Any?>

object Flows {
    /** MutableStateFlow(value). */
    fun mutableStateFlow(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** The read-only view of a mutable state flow (asStateFlow). */
fun ReadonlyStateFlowView(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()

/** The flow's current value, read as the getter the decompiled code calls. */
fun <T> StateFlow<T>.getValue(): T = value

/**
 * Sets newState when the current value is expectedState, or always when expectedState is null
 * (StateFlowImpl.updateState); true when the value was set.
 */
fun MutableStateFlow<Any?>.updateState(expectedState: Any?, newState: Any?): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    return compareAndSet(expectedState, newState)
}
