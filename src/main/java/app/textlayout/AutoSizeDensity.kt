/*
 * Serves as the Density for a font-size search. Density and font scale come from the owning
 * MultiParagraphLayoutCache, em sizes resolve against the owner's style font size, and measureText
 * lays out one trial size by swapping that style. The last trial stays in layoutResult so the
 * owner's updateLayout can reuse it.
 */
package app.textlayout

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/**
 * Density of the owning cache, used to convert font sizes while searching for a fitting font size.
 * Em sizes are resolved against the font size of the owner's style.
 */
class AutoSizeDensity(
    private val owner: MultiParagraphLayoutCache,
) : Density {
    /**
     * Throws until the owner has been given a density through setDensity.
     */
    override val density: Float
        get() = owner.density!!.density

    var layoutResult: TextLayoutResult? = null

    override val fontScale: Float
        get() = owner.density!!.fontScale

    override fun TextUnit.toPx(): Float {
        if (isEm) {
            if (owner.style.fontSize.isEm) {
                error(
                    "InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\n" +
                        "Declare the composable's style.fontSize with Sp units instead."
                )
            }
            if (owner.style.fontSize == TextUnit.Unspecified) {
                error(
                    "InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set." +
                        " Please specify a font size."
                )
            }
            // Example: 1.5.em with a 16.sp style, fontScale 1 and density 2 gives 16 dp, which is
            // 32 px, so the result is 48 px.
            val parentFontSize = owner.style.fontSize.toPx()
            return value * parentFontSize
        }
        val fontSize = toDp().value
        return density * fontSize
    }

    /** Lays the text out with the given font size and restores the owner's style afterwards. */
    fun measureText(constraints: Constraints, fontSize: TextUnit): TextLayoutResult {
        // Font size affects layout, so when the trial size differs, both the swap below and the
        // restore at the end clear the owner's intrinsics and layout result.
        val oldStyle = owner.style
        var newFontSize = fontSize
        if (newFontSize.isEm) {
            newFontSize = resolveEm(owner.style.fontSize, newFontSize)
        }
        if (newFontSize != owner.style.fontSize) {
            owner.updateStyle(owner.style.copy(fontSize = newFontSize))
        }
        // This mirrors updateLayout, so each trial is measured against the same min-lines
        // constraints.
        val paragraphConstraints = if (owner.minLines > 1) {
            owner.applyBlockLayout(constraints, owner.layoutDirection!!)
        } else {
            constraints
        }
        val paragraph = owner.layoutParagraph(paragraphConstraints, owner.layoutDirection!!)
        val layoutCache = owner.createParagraph(owner.layoutDirection!!, paragraphConstraints, paragraph)
        this.layoutResult = layoutCache
        owner.updateStyle(oldStyle)
        return layoutCache
    }
}
