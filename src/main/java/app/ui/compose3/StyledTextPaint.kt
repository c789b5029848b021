/*
 * Extends TextPaint with cached copies of the last color, brush, draw style, shadow and text
 * decoration it applied, so each setter can skip platform paint calls when the incoming value
 * matches the one last set. Color, stroke settings and brush shaders go through a
 * PaintDelegateImpl that wraps this paint and is created lazily. Shadow, decoration and fill style
 * call the TextPaint methods directly. A solid color and a shader brush displace each other:
 * setting one clears the cached state of the other, so switching back reapplies it.
 */
package app.ui.compose3

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.graphics.Brush
import app.compose.bridge.ColorTokens
import app.compose.bridge.ColorUtils
import app.compose.bridge.PaintDelegate
import app.compose.bridge.PaintDelegateImpl
import app.compose.bridge.RealtimePushMessage
import androidx.compose.ui.graphics.Shadow
import app.compose.bridge.SolidBrush
import app.generated.ShaderState
import app.generated.memoize
import app.ui.geometry.ShaderSize
import app.ui.util.AlphaColors
import brush.TextDecoration
import ui.draw.DefaultDrawStyle
import ui.draw.DrawDefaults
import ui.draw.StrokeStyle

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    /**
     * Null until the first getBloom call, then reused for the life of this paint.
     */
    private var paintDelegate: PaintDelegateImpl? = null
    private var colorInt: Int = 0

    private var solidColor: ColorTokens? = null
    private var brush: Brush? = null

    private var drawStyle: DrawDefaults? = null
    private var textDecoration: TextDecoration? = null
    private var shaderState: ShaderState? = null
    private var shaderSize: ShaderSize? = null
    private var shadow: Shadow? = null

    /**
     * Returns the delegate, creating it around this paint on first use; the casts to
     * PaintDelegateImpl below rely on this being the only place the field is assigned.
     */
    fun getBloom(): PaintDelegate {
        return paintDelegate ?: PaintDelegateImpl(
            this
        ).also {
            paintDelegate = it
        }
    }

    // ============================================================
    // Color
    // ============================================================

    fun setColorValue(c: Int) {
        // Compares against both the cached int and the live paint color, so a color changed
        // through the plain setter is still reapplied even when it equals colorInt.
        if (c == colorInt && c == color) return
        (getBloom() as PaintDelegateImpl).setColorInt(c)
        colorInt = c
    }

    // ============================================================
    // Brush / Shader
    // ============================================================

    fun setBrush(b: Brush?, size: Long, alpha: Float) {
        // A shader brush is rebuilt only when the brush or its packed size changes; a second call
        // with the same brush and an equal size reuses the memoized shader and only reapplies it
        // and the alpha.
        when (b) {

            // Dropping all shader inputs means the next shader brush compares unequal and is
            // rebuilt.
            null -> {
                brush = null
                shaderState = null
                shaderSize = null
                setShader(null)
            }

            is SolidBrush -> {
                // The alpha is folded into the brush color here; setSolidColor does the caching.
                setSolidColor(AlphaColors.withAlpha(alpha, b.color))
            }

            is RealtimePushMessage -> {
                // True when no size is cached yet, the brush instance differs, or the packed sizes
                // are not equal.
                if (brush != b || shaderSize?.packedValue?.let { ShaderSize.equalsPacked(it, size) } != true) {
                    // skip a size whose packed width and height are both NaN
                    if (size != 9205357640488583168L) {
                        brush = b
                        shaderSize = ShaderSize(size)
                        shaderState = memoize({ b.createShader(size) })
                    }
                }

                (getBloom() as PaintDelegateImpl).shader =
                    shaderState?.value
                // When the size was skipped above, the earlier shader state, possibly null, is the
                // one just applied. Clearing the solid color cache makes a later setSolidColor
                // apply even the same color again.
                solidColor = null
                setPaintAlpha(alpha)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // ============================================================
    // Solid Color Logic
    // ============================================================

    fun setSolidColor(color: Long) {
        // Skips when the color matches the cached token or equals 16L. Otherwise it sets the ARGB
        // color and clears every shader input, so the next shader brush is rebuilt rather than
        // treated as unchanged.
        if (solidColor?.value?.let { ColorTokens.isSame(it, color) } != true &&
            color != 16L
        ) {
            solidColor = ColorTokens(color)
            val colorv = ColorUtils.toArgb(color)
            setColor(colorv)
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    // ============================================================
    // Draw Style
    // ============================================================

    fun setDrawStyle(style: DrawDefaults?) {
        // A null style leaves the paint untouched, and an equal style is not reapplied.
        if (style != null && drawStyle != style) {
            drawStyle = style

            when (style) {
                DefaultDrawStyle.Default -> {
                    setStyle(Paint.Style.FILL)
                }

                is StrokeStyle -> {
                    // Use PaintDelegateImpl for stroke configuration
                    (getBloom() as PaintDelegateImpl).apply {
                        // 1 = stroke
                        styleValue = 1
                        strokeWidth = style.width

                        // Miter and path effect go straight to the underlying paint; clearing the
                        // path effect removes any effect set earlier.
                        paint.strokeMiter = style.miter
                        strokeJoin = style.join
                        strokeCap = style.cap
                        paint.pathEffect = null
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // ============================================================
    // Shadow
    // ============================================================
    fun setShadow(shadow: Shadow?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow

            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so a zero blur is
                // replaced by the smallest positive float to keep a sharp shadow.
                setShadowLayer(
                    if (shadow.blurRadius == 0f)
                        Float.MIN_VALUE
                    else
                        shadow.blurRadius,
                    shadow.offset.x,
                    shadow.offset.y,
                    ColorUtils.toArgb(shadow.color)
                )
            }
        }
    }

    // ============================================================
    // Text Decoration
    // ============================================================
    fun setTextDecoration(decoration: TextDecoration?) {
        // A null decoration or the cached one changes nothing.
        if (decoration != null && textDecoration != decoration) {
            textDecoration = decoration

            val flag = decoration.flags

            // Each test is true only when that bit is already set: flags 3 turns on both, flags 2
            // only strike-through, and flags 0 clears both.
            isUnderlineText =
                (flag or 1) == flag
            isStrikeThruText =
                (flag or 2) == flag
        }
    }
}
