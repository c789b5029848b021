package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Written new: the parent state of the app's Transition (as compose's MutableTransitionState), written from Transition's
 * use: [currentState] is the settled state that finish/animateTo commit, [isRunning] whether a transition runs.
 */
open class TransitionStateHolder(initialState: Any?) {
    @JvmField
    val currentState: MutableState<Any?> = mutableStateOf(initialState)

    @JvmField
    val isRunning: MutableState<Boolean> = mutableStateOf(false)
}
