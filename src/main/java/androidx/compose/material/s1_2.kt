@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

import androidx.compose.foundation.gestures.Orientation

/**
 * R8 name androidx.compose.material.s1_2: material's DraggableAnchorsNode (private in the library) as the placement
 * lambda d0_2 kind 2 reads it: [o] = its AnchoredDraggableState, [q] = the drag orientation. Written from its caller.
 * The state is read through R8's member names: e = the state of targetValue, f() = anchors (c(value) = positionOf),
 * j() = requireOffset().
 */
class s1_2(@JvmField val o: State, @JvmField val q: Orientation) {
    constructor(state: AnchoredDraggableState<Any?>, orientation: Orientation) : this(State(state), orientation)

    /** The node's AnchoredDraggableState, by R8's member names. */
    class State(@JvmField val state: AnchoredDraggableState<Any?>) {
        /** targetValue, read as a State */
        val e: androidx.compose.runtime.State<Any?>
            get() = object : androidx.compose.runtime.State<Any?> {
                override val value: Any? get() = state.targetValue
            }

        /** anchors */
        fun f(): Anchors = Anchors(state.anchors)

        /** requireOffset() */
        fun j(): Float = state.requireOffset()
    }

    /** The state's anchors, by R8's member names. */
    class Anchors(@JvmField val anchors: DraggableAnchors<Any?>) {
        /** positionOf(value) */
        fun c(value: Any?): Float = anchors.positionOf(value)
    }
}
