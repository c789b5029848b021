// R8 name androidx.compose.ui.text.h_2: the library's AnnotatedString (compose ui-text); its constructor under R8's
// name is AnnotatedString(text, spanStyles).
package androidx.compose.ui.text

typealias h_2 = AnnotatedString

/**
 * AnnotatedString(text, spanStyles) as R8's callers build it from an untyped list of finished style ranges (the DI
 * graph's preview definition 21: the span style ranges of androidx.compose.ui.text.d_2.a).
 */
@Suppress("UNCHECKED_CAST")
fun h_2(text: String, spanStyles: List<Any?>): AnnotatedString =
    AnnotatedString(text, spanStyles as List<AnnotatedString.Range<SpanStyle>>)
