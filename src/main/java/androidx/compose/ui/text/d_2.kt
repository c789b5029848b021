// R8 name androidx.compose.ui.text.d_2: the library's AnnotatedString.Builder.MutableRange (private to the
// library): a style range whose end may still be open. Written from its caller (the DI graph's preview definition
// 21): built with (item, start, end, defaults mask; mask bit 8 = empty tag) and closed by a(length) into an
// AnnotatedString.Range (an open end takes the given length).
package androidx.compose.ui.text

class d_2(val item: Any?, val start: Int, var end: Int, val tag: String) {
    constructor(item: Any?, start: Int, end: Int, mask: Int) : this(item, start, end, "")

    /** toRange(defaultEnd): the finished range; an end still open (Int.MIN_VALUE) becomes [defaultEnd]. */
    fun a(defaultEnd: Int): AnnotatedString.Range<Any?> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}
