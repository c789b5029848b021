// Names textinput.InputState / InputHandle: foundation's LegacyTextFieldState (the state of a BasicTextField), as
// app.motion.DispatchLambda kind 6 (CoreTextField's DisposableEffect(imeOptions) that restarts the IME session while the
// field has focus) casts it, and that effect's onDispose result (it disposes nothing). The state is internal in the
// library; it is reached as the compiled app reached it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package textinput

import androidx.compose.runtime.DisposableEffectResult

typealias InputState = androidx.compose.foundation.text.LegacyTextFieldState

/** The effect's onDispose {} result: nothing to undo. */
class InputHandle : DisposableEffectResult {
    override fun dispose() {}
}
