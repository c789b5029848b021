package app.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Maps [offset], given as fractions of the available width and height, to a pixel offset
 * that centers an item of [size] pixels on that point.
 */
internal class CanvasOffsetMapper(
    private val offset: Offset, private val constraints: BoxWithConstraintsScope, private val size : Float
) : (Density) -> IntOffset {
    /**
     * Example: maxWidth 300dp at density 2 is 600px; offset.x 0.5 gives 300px, minus half of a
     * 28px size gives 286.
     */
    override fun invoke(density: Density): IntOffset =
        with(density) {
            IntOffset(
                (constraints.maxWidth.toPx() * offset.x - size/2).roundToInt(),
                (constraints.maxHeight.toPx() * offset.y - size/2).roundToInt()
            )
        }
}
