// Name textfield.EditorState: foundation's LegacyTextFieldState (the state of a BasicTextField: focus, text layout), as
// app.lambda.ComposeSlotLambda's copy of the text field cursor modifier reads it. The library keeps it internal; it is
// reached as the compiled app reached it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("EditorStateNames")

package textfield

typealias EditorState = androidx.compose.foundation.text.LegacyTextFieldState

/** Whether the field has focus (the state's hasFocus, as a call). */
fun EditorState.hasFocus(): Boolean = hasFocus
