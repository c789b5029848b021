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

/**
 * copy(annotatedString, selection) with R8's default mask: bit 1 keeps the text, bit 2 the selection (packed
 * TextRange), bit 4 the composition of [value].
 */
fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString, selection: Long, mask: Int): TextFieldValue =
    value.copy(
        if (mask and 1 != 0) value.annotatedString else text,
        if (mask and 2 != 0) value.selection else androidx.compose.ui.text.TextRange((selection ushr 32).toInt(), (selection and 0xffffffffL).toInt()),
        if (mask and 4 != 0) value.composition else null,
    )

/** TextFieldValue(annotatedString, selection, composition) with the selection as a packed TextRange (r1_2 kind 19). */
fun w_2(annotatedString: AnnotatedString, selection: Long, composition: androidx.compose.ui.text.TextRange?): TextFieldValue =
    TextFieldValue(
        annotatedString,
        androidx.compose.ui.text.TextRange((selection ushr 32).toInt(), (selection and 0xffffffffL).toInt()),
        composition,
    )
