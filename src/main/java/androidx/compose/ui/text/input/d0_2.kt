// R8 name androidx.compose.ui.text.input.d0_2: ui-text's TextInputSession (an open connection to the platform
// input method); a(oldValue, newValue) is its updateState.
@file:JvmName("TextInputSession_d0_2")

package androidx.compose.ui.text.input

typealias d0_2 = TextInputSession

/** updateState(oldValue, newValue) */
fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue) {
    updateState(oldValue, newValue)
}
