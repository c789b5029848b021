// Names app.dispatch6.EditorState / startInput / stopInput: foundation's LegacyTextFieldState and CoreTextField's private
// input-session start and end, as FlowLambda kind 0 (CoreTextField's focus collector) calls them. Written on the
// library's TextFieldDelegate (internal; reached as the compiled app reached it), as CoreTextField does.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE",
)
@file:JvmName("TextInputSessions")

package app.dispatch6

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService

typealias EditorState = androidx.compose.foundation.text.LegacyTextFieldState

/** Whether the field has focus. */
fun EditorState.isFocused(): Boolean = hasFocus

/**
 * Starts (or restarts) the IME session for [state] with [value] and [imeOptions]; edits go through the state's edit
 * processor to its onValueChange. [offsetMapping] is not needed to start the session.
 */
fun startInput(
    textInputService: TextInputService,
    state: EditorState,
    value: TextFieldValue,
    imeOptions: ImeOptions,
    offsetMapping: OffsetMapping,
) {
    state.inputSession = TextFieldDelegate.restartInput(
        textInputService,
        value,
        state.processor,
        imeOptions,
        state.onValueChange,
        state.onImeActionPerformed,
    )
}

/** Ends [state]'s IME session, if one runs. */
fun stopInput(state: EditorState) {
    state.inputSession?.let { TextFieldDelegate.onBlur(it, state.processor, state.onValueChange) }
    state.inputSession = null
}
