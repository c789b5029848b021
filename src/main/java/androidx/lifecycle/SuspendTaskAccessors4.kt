@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import flow.SharedStream

/**
 * c1_2 task 9 (VicoScrollState): `events` = the scroll state's pointer x deltas (the
 * library-internal pointerXDeltas shared flow) as the shared stream the task collects.
 */
val VicoScrollState.events: SharedStream
    @Suppress("UNCHECKED_CAST")
    get() = SharedStream.of(pointerXDeltas as kotlinx.coroutines.flow.SharedFlow<Any?>)
