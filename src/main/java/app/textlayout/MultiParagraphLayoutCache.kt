/*
 * Lays out an annotated text as one MultiParagraph and caches the result, its intrinsics and one
 * height-for-width answer. A density must be set through setDensity before any layout, because the
 * layout code reads density!!. updateLayout reuses the last result when the new constraints still
 * fit it. Otherwise it can search for a font size through AutoSizeDensity, and then it lays the
 * text out again. setDensity and updateStyle clear these caches when the density values or the
 * layout-affecting style change.
 */
package app.textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import app.dispatch6.AutoSizeConfig
import app.dispatch6.ceilToInt
import kotlin.math.floor
import kotlin.math.min

/**
 * Caches the layout of a multi-paragraph text. With an [AutoSizeConfig] the font size is chosen
 * as the largest step between its bounds that does not overflow.
 */
class MultiParagraphLayoutCache(
    private val text: AnnotatedString,
    style: TextStyle,
    private val fontFamilyResolver: FontFamily.Resolver,
    val overflow: TextOverflow,
    private val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<AnnotatedString.Range<Placeholder>>?,
    private val autoSizeConfig: AutoSizeConfig?,
) {
    /**
     * Each applyBlockLayout passes the previous object in and keeps the one it gets back.
     */
    private var blockLayout: TextLayoutDelegate? = null

    var density: Density? = null
        private set

    var paragraphIntrinsics: MultiParagraphIntrinsics? = null
        private set

    var layoutDirection: LayoutDirection? = null
        private set

    var textLayoutResult: TextLayoutResult? = null
        private set

    var autoSizeDensity: AutoSizeDensity? = null
        private set

    /**
     * Trail of two-bit codes, with the newest in the lowest bits: 3 for each updateLayout, 1 for
     * each clearing density change and 0 for each layout-affecting style change. A Long keeps the
     * last 32 codes, and only toString reads it.
     */
    private var history = 0L
    /**
     * Compared by its density and font scale values, so a new Density object with the same values
     * clears nothing.
     */
    private var lastDensity: DensitySize = DensitySize.Unspecified

    var style: TextStyle = style
        private set

    /**
     * One-entry cache for intrinsicHeight: the last width and its height, where -1 means empty.
     */
    private var cachedInput = -1
    private var cachedResult = -1

    /**
     * Lays the text out at the given width with unbounded height and rounds the height up. If
     * width 200 is asked for twice, the second call returns the stored height without a layout.
     */
    fun intrinsicHeight(width: Int, layoutDirection: LayoutDirection): Int {
        val cachedWidth = cachedInput
        val cachedHeight = cachedResult
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight
        }
        var constraints = Constraints(0, width, 0, Int.MAX_VALUE)
        if (minLines > 1) {
            constraints = applyBlockLayout(constraints, layoutDirection)
        }
        var height = ceilToInt(layoutParagraph(constraints, layoutDirection).height)
        val minHeight = constraints.minHeight
        // With minLines above 1, the min-lines constraints can demand more height than the text
        // needs, for example three lines for one line of text, and that minimum wins.
        if (height < minHeight) {
            height = minHeight
        }
        cachedInput = width
        cachedResult = height
        return height
    }

    fun layoutParagraph(
        constraints: Constraints,
        layoutDirection: LayoutDirection
    ): MultiParagraph {
        val intrinsics = getOrCreateParagraphIntrinsics(layoutDirection)
        val finalConstraints = android.support.v4.media.session.b_2.h(
            intrinsics.maxIntrinsicWidth,
            overflow,
            constraints,
            softWrap
        )
        // Without soft wrap an ellipsis overflow is laid out on a single line
        val lineLimit = if (!softWrap && (
                overflow == TextOverflow.Ellipsis ||
                    overflow == TextOverflow.StartEllipsis ||
                    overflow == TextOverflow.MiddleEllipsis
                ) || this.maxLines < 1
        ) {
            // A maxLines below 1, such as 0, also becomes a limit of one line.
            1
        } else {
            this.maxLines
        }
        return MultiParagraph(
            intrinsics,
            finalConstraints,
            lineLimit,
            overflow
        )
    }

    /**
     * Returns false only when the constraints equal those of the current result; every other path
     * stores a new textLayoutResult. The steps run in order: the reuse check, then the font-size
     * search, then a full layout.
     */
    fun updateLayout(
        constraints: Constraints,
        layoutDirection: LayoutDirection
    ): Boolean {
        history = history shl 2 or 3L
        val finalConstraints = if (minLines > 1) {
            applyBlockLayout(constraints, layoutDirection)
        } else {
            constraints
        }

        val result = textLayoutResult
        if (result != null) {
            val paragraph = result.multiParagraph
            val input = result.layoutInput
            // Stale resolved fonts skip the reuse and force a new layout.
            if (!paragraph.intrinsics.hasStaleResolvedFonts) {
                val lastConstraints = input.constraints
                // The previous layout still fits when only the height grew and no line limit was hit
                if (layoutDirection == input.layoutDirection && (
                        finalConstraints == lastConstraints || (
                            finalConstraints.maxWidth == lastConstraints.maxWidth &&
                                finalConstraints.minWidth == lastConstraints.minWidth &&
                                !(finalConstraints.maxHeight < paragraph.height) &&
                                !paragraph.didExceedMaxLines
                            )
                        )
                ) {
                    // Otherwise the same paragraph is wrapped with the new constraints and its
                    // size is clamped again. For example, maxHeight might rise from 100 to 200 for
                    // a paragraph 80 high.
                    if (finalConstraints == textLayoutResult!!.layoutInput.constraints) {
                        return false
                    }
                    textLayoutResult = createParagraph(
                        layoutDirection,
                        finalConstraints,
                        textLayoutResult!!.multiParagraph
                    )
                    return true
                }
            }
        }

        val config = autoSizeConfig
        if (config != null) {
            // measureText reads owner.layoutDirection!!, so the direction must be set before the
            // search.
            this.layoutDirection = layoutDirection
            val originalFontSize = style.fontSize

            if (autoSizeDensity == null) autoSizeDensity = AutoSizeDensity(this)
            val sizer = autoSizeDensity!!
            val bestSize = with(sizer) {
                // The bounds go through the sizer's toPx, so em bounds resolve against the current
                // style font size, which must then be in sp.
                val step = config.stepSize.toPx()
                val min = config.minFontSize.toPx()
                val max = config.maxFontSize.toPx()

                // Binary search until the remaining range is smaller than one step
                var pivot = (min + max) / 2f
                var high = max
                var low = min
                // Example with min 10 px, max 50 px and step 4 px: pivot 30 overflows, so high is
                // 30; 20 fits, so low is 20; 25 fits, so low is 25; 27.5 overflows, so high is
                // 27.5. Now 2.5 is below 4 and the loop ends. The min itself is never measured.
                while (high - low >= step) {
                    if (AutoSizeConfig.isOverflowing(measureText(finalConstraints, pivot.toSp()))) {
                        high = pivot
                    } else {
                        low = pivot
                    }
                    pivot = (low + high) / 2f
                }

                // Snap to the step grid, then take one step up if that still fits
                val bestMin = floor((low - min) / step) * step + min
                val bestUp = step + bestMin
                var size = (
                    if (bestUp <= max &&
                        !AutoSizeConfig.isOverflowing(measureText(finalConstraints, bestUp.toSp()))
                    ) {
                        bestUp
                    } else {
                        bestMin
                    }
                    ).toSp()
                if (size.isEm) {
                    size = resolveEm(originalFontSize, size)
                }
                size
            }

            if (autoSizeDensity == null) autoSizeDensity = AutoSizeDensity(this)
            // Holds whichever size measureText tried last, either the bestUp trial or the last
            // pivot. Its input carries that trial size, because createParagraph read the swapped
            // style.
            val autoSizeResult = autoSizeDensity!!.layoutResult
            if (autoSizeResult != null) {
                val input = autoSizeResult.layoutInput
                // Reuse the last measurement when it was made with the chosen size
                if (bestSize == input.style.fontSize && input.overflow == overflow) {
                    // On this path this.style keeps its earlier font size, and only
                    // textLayoutResult carries the chosen size.
                    textLayoutResult = autoSizeResult
                    return true
                }
            }

            // This clears the intrinsics, so the layout below rebuilds them at bestSize. The next
            // search then reads bestSize as the style's font size.
            updateStyle(style.copy(fontSize = bestSize))
        }

        textLayoutResult = createParagraph(
            layoutDirection,
            finalConstraints,
            layoutParagraph(finalConstraints, layoutDirection)
        )
        return true
    }

    /**
     * While no density is held, the call only stores the new one. Later, a null or a changed
     * density or font scale clears every cache and the sizer. Equal values keep the old Density
     * object.
     */
    fun setDensity(density: Density?) {
        val previousDensity = this.density
        val newDensity = if (density != null) {
            DensitySize(density.density, density.fontScale)
        } else {
            DensitySize.Unspecified
        }
        if (previousDensity == null) {
            this.density = density
            this.lastDensity = newDensity
        } else if (density == null || this.lastDensity != newDensity) {
            this.density = density
            this.lastDensity = newDensity
            history = history shl 2 or 1L
            paragraphIntrinsics = null
            textLayoutResult = null
            cachedResult = -1
            cachedInput = -1
            autoSizeDensity = null
        }
    }

    /**
     * Rebuilds the intrinsics when none exist, when the direction differs from
     * this.layoutDirection, or when resolved fonts are stale. The style's defaults are resolved
     * for that direction.
     */
    fun getOrCreateParagraphIntrinsics(
        layoutDirection: LayoutDirection
    ): MultiParagraphIntrinsics {
        val oldParagraphIntrinsics = paragraphIntrinsics
        val intrinsics = if (oldParagraphIntrinsics == null ||
            layoutDirection != this.layoutDirection ||
            oldParagraphIntrinsics.hasStaleResolvedFonts
        ) {
            this.layoutDirection = layoutDirection
            MultiParagraphIntrinsics(
                text,
                resolveDefaults(
                    style,
                    layoutDirection
                ),
                placeholders ?: emptyList(),
                density!!,
                fontFamilyResolver
            )
        } else {
            oldParagraphIntrinsics
        }

        paragraphIntrinsics = intrinsics
        return intrinsics
    }

    /**
     * Always stores the new style, but clears the caches only when layout-affecting attributes
     * differ. A change that only affects drawing, such as color, keeps them.
     */
    fun updateStyle(style: TextStyle) {
        val old = this.style
        this.style = style

        if (!style.hasSameLayoutAffectingAttributes(old)) {
            history = history shl 2
            paragraphIntrinsics = null
            textLayoutResult = null
            cachedResult = -1
            cachedInput = -1
        }
    }

    /**
     * The width is the smaller of the maximum intrinsic width and the paragraph width, so short
     * text reports its own width. For example, 120.3 px in a 300 px paragraph rounds up to 121,
     * and a minWidth of 150 then raises it to 150. The input records the current style.
     */
    fun createParagraph(
        layoutDirection: LayoutDirection,
        constraints: Constraints,
        paragraph: MultiParagraph
    ): TextLayoutResult {
        val width = min(paragraph.intrinsics.maxIntrinsicWidth, paragraph.width)
        val layoutInput = TextLayoutInput(
            text,
            style,
            placeholders ?: emptyList(),
            maxLines,
            softWrap,
            overflow,
            density!!,
            layoutDirection,
            fontFamilyResolver,
            constraints
        )
        val size = constraints.constrain(
            IntSize(ceilToInt(width), ceilToInt(paragraph.height))
        )

        return TextLayoutResult(
            layoutInput,
            paragraph,
            size
        )
    }

    /**
     * The object returned for the previous blockLayout, the direction, the style and the density
     * is stored, and then it is asked to apply minLines to the constraints.
     */
    fun applyBlockLayout(constraints: Constraints, layoutDirection: LayoutDirection): Constraints {
        val constrainer = androidx.camera.core.c_2.p(
            blockLayout,
            layoutDirection,
            style,
            density!!,
            fontFamilyResolver
        )
        blockLayout = constrainer

        return constrainer.applyMinLines(minLines, constraints)
    }

    override fun toString(): String {
        return "MultiParagraphLayoutCache(" +
            "textLayoutResult=${textLayoutResult?.let { "<TextLayoutResult>" }}, " +
            "lastDensity=$lastDensity, " +
            "history=$history, " +
            "constraints=${textLayoutResult?.layoutInput?.constraints}" +
            ")"
    }
}
