package app.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that draws and measures its text in [typeface] (missing from the sources; written from its
 * callers in CommonUtilsKt, which pass kind 1 and a typeface). A null typeface leaves the paint as it is.
 */
class FontSpan(val kind: Int, private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        if (typeface != null) paint.typeface = typeface
    }
}
