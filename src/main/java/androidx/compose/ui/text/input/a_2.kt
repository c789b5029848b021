package androidx.compose.ui.text.input

/** R8 name androidx.compose.ui.text.input.a_2: ui-text's CommitTextCommand(text, newCursorPosition). */
typealias a_2 = CommitTextCommand
