package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * The typeface span of the paragraph's font attributes (app.lambda.DispatchLambda kind 6, `kind` 0): sets [typeface]
 * on the paint for drawing and measuring, as compose's own TypefaceSpan does. Written from its caller; no library
 * class was found for it under this name.
 */
class TypefaceSpanCompat(@JvmField val kind: Int, @JvmField val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
