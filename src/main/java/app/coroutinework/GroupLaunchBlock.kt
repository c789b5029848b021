@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutinework

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The block app.dispatch6.DispatchFunction kind 13 launches (undispatched) for a transition: animation-core's
 * rememberTransition effect (TransitionKt.rememberTransition$1$1, read with javap) for a transition driven by a
 * SeekableTransitionState: observe the total duration, then, under the composition mutex, record the composed
 * target and resume a waiting composition continuation. Other transitions have nothing to do. The
 * transition's (private) state is read by reflection. Written as a
 * suspend function object (the CoroutineScope.launch block).
 */
class GroupLaunchBlock(private val group: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transition = group as? Transition<*> ?: return
        // Transition's transitionState is private: read by reflection (no API gives it).
        val field = Transition::class.java.getDeclaredField("transitionState").apply { isAccessible = true }
        val state = field.get(transition) as? SeekableTransitionState<Any?> ?: return
        state.observeTotalDuration()
        state.compositionContinuationMutex.withLock {
            state.composedTargetState = state.targetState
            state.compositionContinuation?.resume(state.targetState)
            state.compositionContinuation = null
        }
    }
}
