package app.ui.compose3

import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextDecoration
import kotlin.math.roundToInt

// Library members under the names StyledTextPaint (compose's AndroidTextPaint) calls them by.

/** The packed colour of a solid brush. */
val SolidColor.color: Long
    get() = value.value.toLong()

/** ShaderBrush.createShader for a packed size (width high, height low 32 bits). */
fun ShaderBrush.createShader(size: Long): Shader =
    createShader(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))

/** The decoration's bits (1 = underline, 2 = line-through). */
val TextDecoration.flags: Int
    get() = mask

/** The paint's alpha from a 0..1 fraction (NaN leaves it as it is). */
fun TextPaint.setPaintAlpha(alpha: Float) {
    if (alpha.isNaN()) return
    this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
}
