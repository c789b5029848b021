// The members of foundation's LegacyTextFieldState (textinput.InputState) under the names app.motion.DispatchLambda
// kind 6 reads: isActive() = hasFocus, onAction = onImeActionPerformed, session = inputSession. The state is internal in
// the library; it is reached as the compiled app reached it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("InputStateNames")

package app.motion

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextInputSession

/** Whether the field has focus (an IME session is then started). */
fun LegacyTextFieldState.isActive(): Boolean = hasFocus

/** The field's IME action callback. */
val LegacyTextFieldState.onAction: (ImeAction) -> Unit
    get() = onImeActionPerformed

/** The field's current IME session. */
var LegacyTextFieldState.session: TextInputSession?
    get() = inputSession
    set(value) {
        inputSession = value
    }
