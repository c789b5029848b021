/*
 * Runs one of two actions chosen by the action code. Code 0 draws a ComponentShaderProvider's
 * component into a bitmap tile, either once or as a checker pattern. Any other code uses the three
 * Any arguments as a ChatShopHandler, a TimetableEntry and a LatLng, and animates the handler's
 * map layer to that location.
 */
package app.shader

import androidx.compose.foundation.text.selection.b0_2
import app.chat.sync2.ChatShopHandler
import app.event.model.TimetableEntry
import com.patrykandpatrick.vico.core.common.DrawingContext as ChartDrawingContextWrapper
import chartscope.context
import chartscope.toPixels
import chartscope.drawWithCanvas
import com.google.android.gms.maps.model.LatLng
import layer.CanvasLayerScope

/**
 * Drawing action with two variants: action 0 draws the component of a [ComponentShaderProvider] into a tile,
 * any other action moves the map layer of a [ChatShopHandler] to a location.
 */
class ShaderDrawAction(
    val componentSize: Int,
    val action: Int,
    val component: Any,
    val canvas: Any,
    val size: Any,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Destructuring takes the provider's first three properties: component,
            // componentSizeDp and checker.
            0 -> (component as ComponentShaderProvider).let { (component, componentSizeDp, checker) ->
                canvas as ChartDrawingContextWrapper
                size as ChartDrawingContextWrapper

                val pixelSize = canvas.context.toPixels(componentSizeDp)
                val halfPixelSize = pixelSize / 2

                // With a 10 px component and a 20 px tile, a copy spans -5..5, so it is centred on
                // the tile origin; offsets of componentSize, here the 20 px tile side, move copies
                // to the other corners.
                val x0 = -halfPixelSize
                val y0 = -halfPixelSize
                val x1 = -halfPixelSize + pixelSize
                val y1 = -halfPixelSize + pixelSize

                if (!checker) {
                    // Without checker, a single copy fills the square from 0 to the component's
                    // pixel size.
                    component.draw(size, 0f, 0f, canvas.context.toPixels(componentSizeDp), canvas.context.toPixels(componentSizeDp))
                } else {
                    // Draw the component at each corner of the tile and once at its center
                    component.draw(size, x0, y0, x1, y1)
                    component.draw(size, x0, y0 + componentSize, x1, y1 + componentSize)
                    component.draw(size, x0 + componentSize, y0, x1 + componentSize, y1)
                    component.draw(size, x0 + componentSize, y0 + componentSize, x1 + componentSize, y1 + componentSize)

                    // With the same numbers, this copy spans 5..15 and is centred at (10,10).
                    component.draw(size, halfPixelSize, halfPixelSize, halfPixelSize + pixelSize, halfPixelSize + pixelSize)
                }
            }

            else -> {
                val handler = component as ChatShopHandler
                val entry = canvas as TimetableEntry
                val location = size as LatLng
                // While the handler is paused nothing runs; otherwise the entry is passed to
                // delayedAction with 10000L before the map animation starts, and componentSize is
                // handed to b0_2 as a plain number.
                val isPaused = handler.isPaused
                if (!isPaused) {
                    if (!isPaused) {
                        handler.delayedAction(entry, 10000L)
                    }
                    (handler.mapLayer as CanvasLayerScope).animateTo(location, 300f, 45f, null, b0_2(componentSize, 1, handler))
                }
            }
        }
    }
}
