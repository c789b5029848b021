package app.textlayout

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Declared nowhere in the sources: Compose's MinLinesConstrainer (internal to the library, so written here), which
 * raises the minimum height of text constraints to the height of a given number of lines, measured once on a
 * sample text in the resolved style.
 */
class TextLayoutDelegate private constructor(
    val layoutDirection: LayoutDirection,
    val inputTextStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    private val resolvedStyle = resolveDefaults(inputTextStyle, layoutDirection)
    private var lineHeightCache = Float.NaN
    private var oneLineHeightCache = Float.NaN

    private fun matches(layoutDirection: LayoutDirection, style: TextStyle, density: Density, resolver: FontFamily.Resolver) =
        layoutDirection == this.layoutDirection && style == inputTextStyle &&
            density.density == this.density.density && resolver === fontFamilyResolver

    /** Constraints whose minimum height is that of [minLines] lines (at most the maximum height). */
    fun applyMinLines(minLines: Int, constraints: Constraints): Constraints {
        var oneLineHeight = oneLineHeightCache
        var lineHeight = lineHeightCache
        if (oneLineHeight.isNaN() || lineHeight.isNaN()) {
            oneLineHeight = Paragraph(SAMPLE, resolvedStyle, Constraints(), density, fontFamilyResolver, maxLines = 1).height
            val twoLineHeight = Paragraph(TWO_LINES, resolvedStyle, Constraints(), density, fontFamilyResolver, maxLines = 2).height
            lineHeight = twoLineHeight - oneLineHeight
            oneLineHeightCache = oneLineHeight
            lineHeightCache = lineHeight
        }
        val minHeight = if (minLines != 1) {
            (oneLineHeight + lineHeight * (minLines - 1)).roundToInt().coerceAtLeast(0).coerceAtMost(constraints.maxHeight)
        } else {
            constraints.minHeight
        }
        return Constraints(constraints.minWidth, constraints.maxWidth, minHeight, constraints.maxHeight)
    }

    companion object {
        private val SAMPLE = "H".repeat(10)
        private val TWO_LINES = SAMPLE + "\n" + SAMPLE
        private var last: TextLayoutDelegate? = null

        /** The previous constrainer if it was made for the same direction, style, density and fonts, else a new one. */
        fun from(
            previous: TextLayoutDelegate?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
        ): TextLayoutDelegate {
            if (previous != null && previous.matches(layoutDirection, style, density, fontFamilyResolver)) return previous
            last?.let { if (it.matches(layoutDirection, style, density, fontFamilyResolver)) return it }
            return TextLayoutDelegate(layoutDirection, style, density, fontFamilyResolver).also { last = it }
        }
    }
}
