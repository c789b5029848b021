@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation

/**
 * R8 name androidx.compose.material3.internal.w_2: material3's DraggableAnchorsNode (private in the library) as the
 * placement lambda d0_2 kind 7 reads it: [o] = the (internal) AnchoredDraggableState, [q] = the drag orientation.
 * Written from its caller.
 */
class w_2(@JvmField val o: AnchoredDraggableState<Any?>, @JvmField val q: Orientation)
