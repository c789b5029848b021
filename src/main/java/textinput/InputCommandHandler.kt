package textinput

import androidx.compose.ui.text.input.EditCommand

/**
 * The receiver of ProfileSetupCallback's fallback branch (a kind with no branch of its own): it is handed a text edit
 * command (androidx.compose.ui.text.input.EditCommand) to handle. Written from its caller; no library class was found for it.
 */
fun interface InputCommandHandler {
    fun handle(command: EditCommand)
}
