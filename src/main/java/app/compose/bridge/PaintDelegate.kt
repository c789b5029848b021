package app.compose.bridge

import android.graphics.Paint
import android.graphics.Shader

/** The paint a text paint hands out for drawing (StyledTextPaint.getBloom). */
interface PaintDelegate

/**
 * Compose's Android paint wrapper over a framework [paint] (StyledTextPaint's delegate): colour, shader and stroke
 * settings are written through to [paint]. [styleValue] 0 = fill, 1 = stroke; [strokeJoin] 0 miter, 1 round,
 * 2 bevel; [strokeCap] 0 butt, 1 round, 2 square (compose's StrokeJoin/StrokeCap values). Written from its caller;
 * compose's AndroidPaint is internal.
 */
class PaintDelegateImpl(@JvmField val paint: Paint) : PaintDelegate {
    fun setColorInt(color: Int) {
        paint.color = color
    }

    var shader: Shader?
        get() = paint.shader
        set(value) {
            paint.shader = value
        }

    var styleValue: Int
        get() = if (paint.style == Paint.Style.STROKE) 1 else 0
        set(value) {
            paint.style = if (value == 1) Paint.Style.STROKE else Paint.Style.FILL
        }

    var strokeWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value
        }

    var strokeJoin: Int
        get() = paint.strokeJoin.ordinal
        set(value) {
            paint.strokeJoin = when (value) {
                1 -> Paint.Join.ROUND
                2 -> Paint.Join.BEVEL
                else -> Paint.Join.MITER
            }
        }

    var strokeCap: Int
        get() = paint.strokeCap.ordinal
        set(value) {
            paint.strokeCap = when (value) {
                1 -> Paint.Cap.ROUND
                2 -> Paint.Cap.SQUARE
                else -> Paint.Cap.BUTT
            }
        }
}
