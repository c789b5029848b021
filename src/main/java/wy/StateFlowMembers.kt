// R8 names of kotlinx.coroutines' StateFlow members as the decompiled code calls them (package kotlinx.coroutines.flow
// is `wy`): MutableStateFlow.l = compareAndSet, and ReadonlyStateFlow's field `a`, the flow it wraps (asStateFlow()
// returns the same values, so the flow itself stands for it).
package wy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** mutableStateFlow.compareAndSet(expect, update) */
fun <T> MutableStateFlow<T>.l(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** The flow a ReadonlyStateFlow wraps: its values are the flow's own. */
val <T> StateFlow<T>.a: StateFlow<T> get() = this

/** mutableStateFlow.value = value (the R8 name m of StateFlowImpl.setValue) */
fun <T> MutableStateFlow<T>.m(value: T) {
    this.value = value
}
