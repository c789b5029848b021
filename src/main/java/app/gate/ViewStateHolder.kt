/*
 * Holds one MutableStateFlow whose value is either a ProfileState, starting at InitialState when
 * built with no argument, or an IntArray of counters sized by the Int argument. Each method casts
 * the current value to one of these two shapes. A holder must therefore only be used through the
 * methods that match how it was built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.gate

import c7.b_2 as StringBuilderUtils
import c7.i0_2 as ChatShopProductHandler
import c7.k0_2 as UseCaseManager
import c7.p0_2 as ProfileState
import c7.q0_2 as InitialState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ViewStateHolder {
    val stateFlow: MutableStateFlow<Any?>

    constructor() {
        stateFlow = MutableStateFlow<Any?>(InitialState)
    }

    constructor(fromViewID: Int) {
        stateFlow = MutableStateFlow<Any?>(IntArray(fromViewID))
    }

    /**
     * collect on a StateFlow never completes normally, which is why the return type is Nothing.
     */
    suspend fun emitSuspending(collector: FlowCollector<Any?>): Nothing {
        stateFlow.collect(collector)
    }

    val state: ProfileState
        get() = stateFlow.value as ProfileState

    fun incrementTables(tableIds: Set<Int?>) {
        // An empty set returns early, so the flow is not touched and no update runs.
        if (tableIds.isEmpty()) return

        stateFlow.update { current ->
            val current2 = current as IntArray
            // Each index found in tableIds is bumped by one. For example, [0, 2, 5] with {1, 2}
            // becomes [0, 3, 6]. Ids outside the array and null entries never match.
            IntArray(current2.size) { i: Int -> if (tableIds.contains(i)) current2[i] + 1 else current2[i] }
        }
    }

    fun updateState(newState: ProfileState) {
        stateFlow.update { current ->
            val current2 = current as ProfileState
            // UseCaseManager or InitialState is replaced outright. StringBuilderUtils is replaced
            // only by a strictly higher version, so version 3 over 3 keeps the current value.
            // ChatShopProductHandler is never replaced.
            when (current2) {
                is UseCaseManager, InitialState -> newState
                is StringBuilderUtils -> if (newState.version > current2.version) newState else current2

                is ChatShopProductHandler -> current2
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
