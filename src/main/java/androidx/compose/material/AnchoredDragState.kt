/*
 * Moves a SliderState to one of four anchors chosen from a FlowEvent, either by animating or by
 * snapping. animateToState sets targetState before it moves and previousState afterwards.
 * snapToTargetAnchor reads targetState, so it follows the last animateToState call. Null and any
 * other state map to defaultAnchor.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package androidx.compose.material

import animation.AnimationSpecs
import animation.SliderState
import androidx.compose.ui.unit.Dp
import app.flow.Duration2
import app.flow.ErrorState
import app.flow.FlowEvent
import app.flow.LoadingState

class AnchoredDragState(
    var defaultAnchor: Float, var topAnchor: Float, var middleAnchor: Float,
    var bottomAnchor: Float,
) {
    /**
     * Set in finally blocks, so it still advances when the animation or snap throws or is
     * cancelled.
     */
    var previousState: FlowEvent? = null

    var targetState: FlowEvent? = null

    /**
     * [SliderState] holding the current anchor value.
     */
    val offsetAnimatable =
        SliderState(Dp(defaultAnchor), AnimationSpecs.defaultSpec)

    /**
     * Animates towards the anchor that belongs to [state] and remembers [state] as the
     * previous state afterwards, even when the animation fails.
     */
    suspend fun animateToState(state: FlowEvent?) {
        val anchor = when (state) {
            is Duration2 -> topAnchor
            is LoadingState -> middleAnchor
            is ErrorState -> bottomAnchor
            else -> defaultAnchor
        }
        targetState = state

        try {
            // When the value already equals the anchor, the animation is skipped but previousState
            // is still updated.
            if (offsetAnimatable.value != Dp(anchor)) {
                animateToAnchor(
                    animatable = offsetAnimatable,
                    anchor = anchor,
                    previousState = previousState,
                    targetState = state,
                )
            }
        } finally {
            previousState = state
        }
    }

    /**
     * Jumps to the anchor that belongs to [targetState] without animating.
     */
    suspend fun snapToTargetAnchor() {
        val anchor = when (targetState) {
            is Duration2 -> topAnchor
            is LoadingState -> middleAnchor
            is ErrorState -> bottomAnchor
            else -> defaultAnchor
        }

        // Unlike animateToState, previousState changes here only when a snap is attempted.
        if (offsetAnimatable.value != Dp(anchor)) {
            try {
                offsetAnimatable.snapTo(Dp(anchor))
            } finally {
                previousState = targetState
            }
        }
    }
}
