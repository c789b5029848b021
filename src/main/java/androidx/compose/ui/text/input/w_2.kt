// R8 name androidx.compose.ui.text.input.w_2: the library's TextFieldValue. The decompiled callers read its
// properties by R8's names: a the annotated text, b the selection as a packed TextRange (start in the high 32 bits,
// end in the low 32 bits); these extensions give them (callers import androidx.compose.ui.text.input.a/b).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

typealias w_2 = TextFieldValue

/** annotatedString */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** selection, packed */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
