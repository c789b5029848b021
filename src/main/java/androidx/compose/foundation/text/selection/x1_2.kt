// R8 names of the library's text selection colours: x1_2 is TextSelectionColors (its field a is the handle colour,
// packed), y1_2.a is LocalTextSelectionColors.
package androidx.compose.foundation.text.selection

typealias x1_2 = TextSelectionColors

object y1_2 {
    /** LocalTextSelectionColors */
    @JvmField
    val a = LocalTextSelectionColors
}

/** TextSelectionColors' field a: the handle colour, packed. */
val x1_2.a: Long get() = handleColor.value.toLong()
