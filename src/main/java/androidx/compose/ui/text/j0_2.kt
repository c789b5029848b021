// R8 name androidx.compose.ui.text.j0_2: the library's SpanStyle. Its constructor under R8's name is the
// library's $default constructor (packed colour and text-unit values, then the callers' $default mask: a set bit
// keeps the parameter's default), called here through reflection.
@file:JvmName("SpanStyle_j0_2")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

typealias j0_2 = SpanStyle

private val spanStyleDefault: Constructor<SpanStyle> = SpanStyle::class.java.getConstructor(
    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, FontWeight::class.java, FontStyle::class.java,
    FontSynthesis::class.java, FontFamily::class.java, String::class.java, Long::class.javaPrimitiveType,
    BaselineShift::class.java, TextGeometricTransform::class.java, LocaleList::class.java,
    Long::class.javaPrimitiveType, TextDecoration::class.java, Shadow::class.java, Int::class.javaPrimitiveType,
    Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
)

/** SpanStyle(color, fontSize, fontWeight, fontStyle, ..., shadow) with the $default mask of its callers. */
fun j0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
): SpanStyle = try {
    spanStyleDefault.newInstance(
        color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults, null,
    )
} catch (e: InvocationTargetException) {
    throw e.targetException
}
