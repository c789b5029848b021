package app.dispatch6

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import kotlin.math.ceil

/**
 * Declared nowhere in the sources: the step-based auto-size setting of a text (Compose's TextAutoSize.StepBased):
 * the font size is searched between [minFontSize] and [maxFontSize] in steps of [stepSize].
 */
class AutoSizeConfig(
    val minFontSize: TextUnit,
    val maxFontSize: TextUnit,
    val stepSize: TextUnit,
) {
    companion object {
        /** Whether a layout does not fit: it overflows its bounds, or its last line is ellipsized. */
        @JvmStatic
        fun isOverflowing(result: TextLayoutResult): Boolean =
            result.didOverflowWidth || result.didOverflowHeight ||
                (result.lineCount > 0 && result.isLineEllipsized(result.lineCount - 1))
    }
}

/** A pixel size rounded up to whole pixels (20.3 gives 21). */
fun ceilToInt(value: Float): Int = ceil(value).toInt()
