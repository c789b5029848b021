/*
 * A measure policy that measures content with enlarged maximum bounds and places it at an offset
 * within its own measured size.
 */
package app.ui.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class OffsetPlacement(
    private val startPadding: Dp,
    private val topPadding: Dp,
    private val endPadding: Dp,
    private val bottomPadding: Dp

) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    // Widens the maximum constraints by the paddings and shifts the content by half their difference.
    override fun invoke(layoutScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Width grows by startPadding plus topPadding, and height by endPadding plus
        // bottomPadding. At density 1, maxWidth 100 px with 8 dp and 4 dp gives 112 px.
        val newWidth = constraints.maxWidth +
                with(layoutScope) { (startPadding).roundToPx() } +
                with(layoutScope) { (topPadding).roundToPx() }
        val newHeight = constraints.maxHeight +
                with(layoutScope) { (endPadding).roundToPx() } +
                with(layoutScope) { (bottomPadding).roundToPx() }
        val placeable = measurable.measure(constraints.copy(maxWidth = newWidth, maxHeight = newHeight))

        // topPadding 4 dp and startPadding 8 dp give (4 − 8) / 2 = −2 dp, which shifts the content
        // 2 px left at density 1.
        val horizontal = with(layoutScope) { ((topPadding - startPadding) / 2).roundToPx() }
        val vertical = with(layoutScope) { ((bottomPadding - endPadding) / 2).roundToPx() }
        return layoutScope.layout(placeable.width, placeable.height) {
            placeable.place(
                horizontal,
                vertical
            )
        }
    }

}
