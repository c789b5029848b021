// R8 name `wy.t0_2`: kotlinx.coroutines' ReadonlyStateFlow, the StateFlow that asStateFlow() returns; R8 left its
// constructor call `t0_2(mutableStateFlow)` in the code, which this function stands for.
package wy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

typealias t0_2<T> = StateFlow<T>

/** mutableStateFlow.asStateFlow() */
fun <T> t0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
