/*
 * Drawing callback for drawBehind that paints a transparent rounded rectangle over the top half of
 * the draw area with a shadow layer, so only the shadow shows.
 */
package app.profile2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a soft shadow behind the upper half of the content with rounded corners.
 */
class ShadowDrawer(private val radius: Dp, private val kind: Int) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val shadowColor = Color.Black.copy(alpha = 0.25f)

        val paint = Paint().asFrameworkPaint()
        // A transparent fill leaves only the shadow layer visible.
        paint.color = android.graphics.Color.TRANSPARENT
        // Blur radius is 4dp with no horizontal offset and a 1dp upward shift, in 25% black.
        paint.setShadowLayer(
            scope.run { 4.dp.toPx() },
            0f,
            scope.run { (-1).dp.toPx() },
            shadowColor.toArgb()
        )

        val canvas = scope.drawContext.canvas.nativeCanvas
        val width = scope.size.width
        // At a height of 600px the rectangle spans 0 to 300px, and both corner radii use radius.
        val halfHeight = scope.size.height / 2
        canvas.drawRoundRect(
            0f,
            0f,
            width,
            halfHeight,
            scope.run { radius.toPx() },
            scope.run { radius.toPx() },
            paint
        )
    }
}
