@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodels

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import flow.SharedStream

/**
 * androidx.lifecycle.c1_2 task 9's first value: the chart's scroll state (Vico's VicoScrollState), whose [events]
 * are the pointer's horizontal deltas while scrolling (the library-internal pointerXDeltas) that the marker's drag
 * collector (material h1_2 kind 2) follows.
 */
typealias ScreenViewModel = VicoScrollState

val VicoScrollState.events: SharedStream
    @Suppress("UNCHECKED_CAST")
    get() = SharedStream.of(pointerXDeltas as kotlinx.coroutines.flow.SharedFlow<Any?>)
