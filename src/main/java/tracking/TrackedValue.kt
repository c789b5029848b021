package tracking

import androidx.compose.runtime.State

/**
 * A value compared against its last observed [state] by the flag collector (androidx.compose.material.h1_2 kind 6:
 * flag = comparison(current(), state.value) while enabled). Written from that caller: [current] reads the value now.
 */
class TrackedValue(val state: State<Any?>, private val read: () -> Any?) {
    fun current(): Any? = read()
}
