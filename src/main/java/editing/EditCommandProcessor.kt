// The decompiler's name for ui-text's EditProcessor (applies the input method's edit commands to a text field's
// value); applyCommands(commands) is its apply.
package editing

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

typealias EditCommandProcessor = EditProcessor

/** apply(editCommands): the value after the commands */
@Suppress("UNCHECKED_CAST")
fun EditProcessor.applyCommands(commands: List<*>): TextFieldValue = apply(commands as List<EditCommand>)
