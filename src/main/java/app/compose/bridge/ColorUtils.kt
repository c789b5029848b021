package app.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * An invented helper bag of the decompiled sources for compose ui-graphics' colour functions
 * (ColorKt: Color(int)/Color(long), toArgb, luminance, compositeOver) and RectangleShape. Java callers
 * pass and get packed longs, Kotlin callers Colors.
 */
object ColorUtils {
    private fun unpack(packed: Long) = Color(packed.toULong())

    /** RectangleShape, under the names its callers use. */
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val shape: Shape = RectangleShape
    @JvmField val DEFAULT_SHAPE: Shape = RectangleShape

    @JvmStatic fun toArgb(color: Long): Int = unpack(color).toArgb()

    @JvmStatic fun toArgb(color: Color): Int = color.toArgb()

    /** Color(argb: Int). */
    @JvmStatic fun fromArgb(argb: Int): Color = Color(argb)

    @JvmStatic fun colorOf(argb: Int): Color = Color(argb)

    @JvmStatic fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long), packed: the same colour from an ARGB value held in a long. */
    @JvmStatic fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun toComposeColor(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long): the 32 low bits are the ARGB colour. */
    @JvmStatic fun color(argb: Long): Color = Color(argb)

    /** Color(argb: Int) as a packed colour, for Java callers holding an ARGB int. */
    @JvmStatic fun color(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun toColor(argb: Int): Long = Color(argb).value.toLong()

    /** The packed value of a boxed Color, for Java callers that read one from a composition local (LocalContentColor). */
    @JvmStatic fun packed(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic fun luminance(color: Long): Float = unpack(color).luminance()

    @JvmStatic fun compositeOver(color: Long, background: Long): Long =
        unpack(color).compositeOver(unpack(background)).value.toLong()

    /** RectangleShape, under the name the Mibenix screen's background passes it by. */
    @JvmField val Transparent: Shape = RectangleShape
}
