package app.dispatch6

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * compose-foundation's text-field helpers that R8 inlined into TextFieldMeasurePolicy, under the
 * name it calls them by.
 */
object TextFieldUtils {
    /** A text size in pixels rounded up to whole pixels (foundation's Float.ceilToIntPx()). */
    fun ceilToIntPx(value: Float): Int = ceil(value).roundToInt()
}
