// R8 name b4.y_2: the library's Color (androidx.compose.ui.graphics.Color). The decompiled callers box it with
// y_2(value), unbox it with .a and read the Color.Companion constants that R8 moved into it (named b..i in
// declaration order of the kept ones) as packed Long values; these extensions give them (callers import b4.*).
package b4

import androidx.compose.ui.graphics.Color

typealias y_2 = Color

/** Color(packed value): boxes a packed colour. */
operator fun Color.Companion.invoke(value: Long): Color = Color(value.toULong())

/** the packed value of the colour */
val Color.a: Long get() = value.toLong()

/** Color.Black */
val Color.Companion.b: Long get() = Black.value.toLong()

/** Color.DarkGray (guess: a kept grey before White) */
val Color.Companion.c: Long get() = DarkGray.value.toLong()

/** Color.LightGray (guess: a kept grey before White; the app's shimmer colour) */
val Color.Companion.d: Long get() = LightGray.value.toLong()

/** Color.White */
val Color.Companion.e: Long get() = White.value.toLong()

/** Color.Red (the warm end of the temperature gradient) */
val Color.Companion.f: Long get() = Red.value.toLong()

/** Color.Green */
val Color.Companion.g: Long get() = Green.value.toLong()

/** Color.Blue (precipitation; the cold end of the temperature gradient) */
val Color.Companion.h: Long get() = Blue.value.toLong()

/** Color.Transparent */
val Color.Companion.i: Long get() = Transparent.value.toLong()

/** color.copy(alpha = alpha); the mask (14) leaves red, green and blue as they are. */
fun Color.Companion.b(color: Long, alpha: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** the alpha of a packed colour (0..1) */
fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha
