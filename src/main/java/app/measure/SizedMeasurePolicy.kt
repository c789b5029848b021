/*
 * Sizes a child by a ContentScale. The container size in dp is converted to pixels and passed to
 * computeScaleFactor along with the incoming maximum constraints. The scaled container size
 * becomes the child's new maximum width and height, and the layout takes the child's measured
 * size.
 */
package app.measure

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.DpSize
import placement.PlacementLambda
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class SizedMeasurePolicy(
    val density: Density,
    val measurePolicy: ContentScale,
    val containerSize: DpSize
) : (MeasureScope, Measurable, Constraints) -> Any {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): Any {
        val containerConstraints = com.bumptech.glide.e_2.g(
            density.toPx(containerSize.width),
            density.toPx(containerSize.height)
        )
        val innerConstraints = com.bumptech.glide.e_2.g(
            constraints.maxWidth.toFloat(),
            constraints.maxHeight.toFloat()
        )
        val measuredSize = measurePolicy.computeScaleFactor(containerConstraints, innerConstraints)

        // Each scale factor multiplies the container's pixel size and the product is rounded, so
        // scaleX 1.5 on a 101 px width gives 151.5, which becomes a maxWidth of 152.
        val measuredWidthInt = (measuredSize.scaleX * containerConstraints.width).roundToInt()
        val measuredHeightInt = (measuredSize.scaleY * containerConstraints.height).roundToInt()

        // Only the maximum bounds change; the minimum bounds are kept.
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = measuredWidthInt,
                maxHeight = measuredHeightInt
            )
        )

        // The layout is as large as the child actually measured, which can be below the new
        // maximum, and placement goes through PlacementLambda with that placeable.
        return measureScope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlacementLambda(placeable, 5)
        )
    }
}
