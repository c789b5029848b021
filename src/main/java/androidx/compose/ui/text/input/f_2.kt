// R8 name androidx.compose.ui.text.input.f_2: the library's DeleteSurroundingTextCommand(lengthBeforeCursor,
// lengthAfterCursor), the edit command that deletes text around the selection.
package androidx.compose.ui.text.input

typealias f_2 = DeleteSurroundingTextCommand
