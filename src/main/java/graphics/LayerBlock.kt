package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A draw-behind block (DrawScope.() -> Unit) the decompiled content remembers once per input; declared
 * nowhere in the sources, written from its caller. Kind 1 (MibenixScreenContent2, the list sheet over the
 * map, spacing = the sheet's 16 dp corner radius): a soft shadow band of that height just above the sheet's
 * top edge, so the sheet stands out from the map.
 */
class LayerBlock(val spacing: Float, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        when (kind) {
            1 -> {
                val height = draw.density * spacing
                draw.drawRect(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.08f)), 0f - height, 0f),
                    topLeft = Offset(0f, -height),
                    size = Size(draw.size.width, height)
                )
            }
        }
        return Unit
    }
}
