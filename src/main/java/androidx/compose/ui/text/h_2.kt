// R8 name androidx.compose.ui.text.h_2: the library's AnnotatedString (compose ui-text); its constructor under R8's
// name is AnnotatedString(text, spanStyles).
package androidx.compose.ui.text

typealias h_2 = AnnotatedString
