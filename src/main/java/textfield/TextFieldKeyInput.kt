// The decompiler's name for foundation's TextFieldKeyInput (a text field's hardware key handling). Its public members
// are called directly; apply(command(s)) and onValueChange are private in the library, so apply does what the
// library's body does (finishes composing, runs the commands through the state's edit processor and reports the new
// value) and onValueChange is the state's (the callback the field gives its key input).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("TextFieldKeyInputNames")

package textfield

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

typealias TextFieldKeyInput = androidx.compose.foundation.text.TextFieldKeyInput

/** the value callback of the field (its state's onValueChange) */
val androidx.compose.foundation.text.TextFieldKeyInput.onValueChange: (TextFieldValue) -> Unit
    get() = this.state.onValueChange

/** apply(commands): the commands, after finishing composition, become the field's new value */
fun androidx.compose.foundation.text.TextFieldKeyInput.apply(commands: List<EditCommand>) {
    val newValue = this.state.processor.apply(commands.toMutableList().also { it.add(0, FinishComposingTextCommand()) })
    onValueChange(newValue)
}

/** apply(command) */
fun androidx.compose.foundation.text.TextFieldKeyInput.apply(command: EditCommand) {
    apply(listOf(command))
}
