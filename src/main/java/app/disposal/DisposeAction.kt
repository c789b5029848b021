@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.disposal

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

/**
 * The onDispose halves of app.dispatch6.DispatchFunction's DisposableEffect bodies (one R8-merged class; kind
 * picks the body). Written from those callers: 8 removes an InfiniteTransition animation, 9 a child transition,
 * 10 a deferred animation, 11 a transition animation (animation-core's own onDispose bodies, on its internal
 * remove calls). 3 (an app.flow.EventBus subscription held in a value holder): the SharedFlow bus keeps no
 * registrations, so there is nothing to undo.
 */
class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (first as InfiniteTransition).removeAnimation(second as InfiniteTransition.TransitionAnimationState<*, *>)
            9 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            10 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.DeferredAnimation<*, *>)
            11 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.TransitionAnimationState<*, *>)
            else -> {}
        }
    }
}
