// R8 name androidx.compose.ui.text.f_2: the library's AnnotatedString.Range. The decompiled callers build one with
// f_2(start, end, item) and read item, start and end by R8's names a, b and c: the function and extensions here
// (callers import androidx.compose.ui.text.a/b/c).
@file:JvmName("AnnotatedStringRange_f_2")

package androidx.compose.ui.text

typealias f_2<T> = AnnotatedString.Range<T>

/** AnnotatedString.Range(item, start, end), in the argument order R8's constructor takes */
fun <T> f_2(start: Int, end: Int, item: T): AnnotatedString.Range<T> = AnnotatedString.Range(item, start, end)

/** item */
val <T> AnnotatedString.Range<T>.a: T get() = item

/** start */
val AnnotatedString.Range<*>.b: Int get() = start

/** end */
val AnnotatedString.Range<*>.c: Int get() = end
