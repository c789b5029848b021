package androidx.compose.ui.text

/**
 * R8 name androidx.compose.ui.text.e_2: the library's AnnotatedString.Builder (a final class, so it is held here
 * and its R8 member names forward to it): b = append(text), e = pushStyle(style), d = pop(index),
 * f = toAnnotatedString().
 */
class e_2 {
    private val builder = AnnotatedString.Builder()

    /** append(text) */
    fun b(text: String) = builder.append(text)

    /** pushStyle(style): the index to pop it with */
    fun e(style: SpanStyle): Int = builder.pushStyle(style)

    /** pop(index) */
    fun d(index: Int) = builder.pop(index)

    /** toAnnotatedString() */
    fun f(): AnnotatedString = builder.toAnnotatedString()

    override fun toString(): String = builder.toString()
}
