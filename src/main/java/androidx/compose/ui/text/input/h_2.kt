// R8 name androidx.compose.ui.text.input.h_2: ui-text's EditCommand (an edit applied to the text field's buffer), as
// ProfileSetupCallback's fallback casts its argument before handing it to the InputCommandHandler. A type only.
package androidx.compose.ui.text.input

typealias h_2 = EditCommand
