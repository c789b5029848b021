@file:JvmName("ComposeBridge")

package app.compose.bridge

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import app.theme.TracxColors

// Java entry points for the Compose APIs that the project's Java sources call but cannot name: their
// JVM names are mangled or synthetic because they take or return value classes (Color, TextUnit,
// FontStyle, TextAlign). Each one forwards to the library. Where the Java call passes a defaults mask
// (bit n set = parameter n of the library function left at its default), the bit numbers are those of
// the library function's parameter list.

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/** A TextUnit from its packed form (unit type in bits 32-39: 1 = sp, 2 = em, 0 = unspecified; the value's float bits below). */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** material lightColors(primary, primaryVariant, secondary, secondaryVariant, background, surface, onBackground, onSurface). */
fun lightColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
    surface: Long, onBackground: Long, onSurface: Long, defaults: Int,
): Colors {
    val d = lightColors()
    return lightColors(
        primary = if (defaults.isDefault(0)) d.primary else Color(primary.toULong()),
        primaryVariant = if (defaults.isDefault(1)) d.primaryVariant else Color(primaryVariant.toULong()),
        secondary = if (defaults.isDefault(2)) d.secondary else Color(secondary.toULong()),
        secondaryVariant = if (defaults.isDefault(3)) d.secondaryVariant else Color(secondaryVariant.toULong()),
        background = if (defaults.isDefault(4)) d.background else Color(background.toULong()),
        surface = if (defaults.isDefault(5)) d.surface else Color(surface.toULong()),
        onBackground = if (defaults.isDefault(9)) d.onBackground else Color(onBackground.toULong()),
        onSurface = if (defaults.isDefault(10)) d.onSurface else Color(onSurface.toULong()),
    )
}

/** material Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, isLight). */
fun colors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
    surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
    onError: Long, isLight: Boolean,
): Colors = Colors(
    Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
    Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()),
    Color(error.toULong()), Color(onPrimary.toULong()), Color(onSecondary.toULong()),
    Color(onBackground.toULong()), Color(onSurface.toULong()), Color(onError.toULong()), isLight,
)

/** The TracxColors constructor: the material colors and the 26 theme colours, in declaration order. */
fun tracxColors(material: Colors, vararg colors: Long): TracxColors {
    val c = colors.map { Color(it.toULong()) }
    return TracxColors(
        material, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12],
        c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25],
    )
}

fun titleTextColor(colors: TracxColors): Long = colors.titleTextColor.value.toLong()

fun colorAccent(colors: TracxColors): Long = colors.colorAccent.value.toLong()

/** Color.copy(alpha, red, green, blue): only alpha is passed here, the others keep their values. */
fun colorCopy(color: Long, alpha: Float, defaults: Int): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Font(resId, weight, style): the defaults mask says whether style was left Normal or given as Italic. */
fun font(resId: Int, weight: FontWeight, defaults: Int): Font =
    Font(resId, weight, if (defaults.isDefault(2)) FontStyle.Normal else FontStyle.Italic)

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight). */
fun textStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, defaults: Int,
): TextStyle {
    val d = TextStyle()
    return TextStyle(
        color = if (defaults.isDefault(0)) d.color else Color(color.toULong()),
        fontSize = if (defaults.isDefault(1)) d.fontSize else textUnit(fontSize),
        fontWeight = if (defaults.isDefault(2)) d.fontWeight else fontWeight,
        fontFamily = if (defaults.isDefault(5)) d.fontFamily else fontFamily,
        letterSpacing = if (defaults.isDefault(7)) d.letterSpacing else textUnit(letterSpacing),
        textAlign = if (defaults.isDefault(15)) d.textAlign else TextAlign.values().first { it.hashCode() == textAlign },
        lineHeight = if (defaults.isDefault(17)) d.lineHeight else textUnit(lineHeight),
    )
}

/** TextStyle.copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight); the rest keep the style's values. */
fun copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
    fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, unused1: Any?, unused2: Any?,
    defaults: Int,
): TextStyle = style.copy(
    color = if (defaults.isDefault(0)) style.color else Color(color.toULong()),
    fontSize = if (defaults.isDefault(1)) style.fontSize else textUnit(fontSize),
    fontWeight = if (defaults.isDefault(2)) style.fontWeight else fontWeight,
    fontStyle = if (defaults.isDefault(3)) style.fontStyle else fontStyle as FontStyle?,
    fontFamily = if (defaults.isDefault(5)) style.fontFamily else fontFamily,
    letterSpacing = if (defaults.isDefault(7)) style.letterSpacing else textUnit(letterSpacing),
    lineHeight = if (defaults.isDefault(17)) style.lineHeight else textUnit(lineHeight),
)

/** material's withDefaultFontFamily: the style's own family wins, else the default one. */
fun withDefaultFontFamily(style: TextStyle, default: FontFamily): TextStyle =
    if (style.fontFamily != null) style else style.copy(fontFamily = default)

/** material Shapes(small, medium, large) with only medium given. */
fun shapes(medium: CornerBasedShape): Shapes = Shapes(medium = medium)

/** TextUnit.value of a packed TextUnit. */
fun textUnitValue(packed: Long): Float = textUnit(packed).value

/** The library's check that a packed TextUnit is not Unspecified before arithmetic on it. */
fun checkArithmetic(packed: Long) {
    require(!textUnit(packed).isUnspecified) { "Cannot perform operation for Unspecified type." }
}

/** material Typography(defaultFontFamily, h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline) with h6, overline and the family left at their defaults. */
fun typography(
    h1: TextStyle, h2: TextStyle, h3: TextStyle, h4: TextStyle, h5: TextStyle, subtitle1: TextStyle,
    subtitle2: TextStyle, body1: TextStyle, body2: TextStyle, button: TextStyle, caption: TextStyle,
    defaults: Int,
): Typography = Typography(
    h1 = h1, h2 = h2, h3 = h3, h4 = h4, h5 = h5, subtitle1 = subtitle1, subtitle2 = subtitle2,
    body1 = body1, body2 = body2, button = button, caption = caption,
)
