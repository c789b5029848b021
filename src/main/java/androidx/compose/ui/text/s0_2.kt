// R8 name androidx.compose.ui.text.s0_2: the library's TextStyle. Its R8 member a is TextStyle.copy with the
// callers' $default mask; R8 kept only the parameters the app set (color, fontSize, fontWeight, fontStyle,
// fontFamily, letterSpacing, lineHeight and two that the app always leaves null). The extension below gives it as
// s0_2.a(...) (callers import androidx.compose.ui.text.a).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import app.obf.Mangled

typealias s0_2 = TextStyle

private val copyDefault = Mangled.find(
    TextStyle::class.java, "copy-p1EtxEg\$default", TextStyle::class.java, Long::class.java, Long::class.java,
    FontWeight::class.java, FontStyle::class.java, FontSynthesis::class.java, FontFamily::class.java,
    String::class.java, Long::class.java, BaselineShift::class.java, TextGeometricTransform::class.java,
    LocaleList::class.java, Long::class.java, TextDecoration::class.java, Shadow::class.java,
    DrawStyle::class.java, Int::class.java, Int::class.java, Long::class.java, TextIndent::class.java,
    PlatformTextStyle::class.java, LineHeightStyle::class.java, Int::class.java, Int::class.java,
    TextMotion::class.java, Int::class.java, Any::class.java,
)

/** style.copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight); a set mask bit keeps the style's own value. */
@JvmName("a")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long,
    @Suppress("UNUSED_PARAMETER") unused1: Any?, @Suppress("UNUSED_PARAMETER") unused2: Any?, mask: Int,
): TextStyle = Mangled.call(
    copyDefault, style, color, fontSize, fontWeight, fontStyle, null, fontFamily, null, letterSpacing, null, null,
    null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, mask, null,
) as TextStyle
