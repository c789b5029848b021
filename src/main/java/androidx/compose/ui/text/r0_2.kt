// R8 name androidx.compose.ui.text.r0_2: the library's TextRange (a packed Long: start in the high 32 bits, end in
// the low 32 bits). The decompiled callers box it with r0_2(packed) and call its members statically on the packed
// value; these extensions give them as r0_2.c(...) (callers import androidx.compose.ui.text.*).
package androidx.compose.ui.text

typealias r0_2 = TextRange

private fun start(packed: Long): Int = (packed shr 32).toInt()

private fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()

/** TextRange(packed): boxes a packed range. */
operator fun TextRange.Companion.invoke(packed: Long): TextRange = TextRange(start(packed), end(packed))

/** equals: the two packed ranges are the same */
fun TextRange.Companion.b(first: Long, second: Long): Boolean = first == second

/** collapsed: start == end */
fun TextRange.Companion.c(packed: Long): Boolean = start(packed) == end(packed)

/** length: max - min */
fun TextRange.Companion.d(packed: Long): Int = e(packed) - f(packed)

/** max: the larger of start and end */
fun TextRange.Companion.e(packed: Long): Int = maxOf(start(packed), end(packed))

/** min: the smaller of start and end */
fun TextRange.Companion.f(packed: Long): Int = minOf(start(packed), end(packed))

/** The companion itself: R8's static field c of TextRange, which the decompiled code reads on its own (r1_2 kind 19). */
val TextRange.Companion.c: TextRange.Companion get() = this
