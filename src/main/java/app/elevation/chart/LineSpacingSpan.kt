/*
 * Adds 10 px to each line's descent, so lines of a spanned text, such as the two-line chart label,
 * sit further apart.
 */
package app.elevation.chart

import android.graphics.Paint
import android.text.style.LineHeightSpan

class LineSpacingSpan : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        fm.descent += 10
    }
}
